package unnamed;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.AdInfoBuilder;

/**
 * 模版广告View持有的广告
 */
public class AdvertManager implements FeedsAdRequest {
    private AdvertItem item = new AdvertItem();

    public void setAdInfo(AdInfo adInfo) { item.setAdInfo(adInfo); }
    public void setAdvertItem(AdvertItem advertItem) {
        advertItem.setAdInfo(item.getAdSlot());
        item = advertItem;
    }
    public AdvertItem getAdvertItem() { return item; }
    public void setWaterFall(boolean waterFall) { item.setWaterFall(waterFall); }
    public void setWinPrice(int price) { item.setWinPrice(price); }

    @Override public AdInfo getAdSlot() { return item.getAdSlot(); }
    @Override public AdInfoBuilder getAdInfo() { return item.getAdInfo(); }
    @Override public void setAdStatus(int status) { item.setAdStatus(status); }
    @Override public AdMaterial getMaterial() { return item.getMaterial(); }
    @Override public AdInfoBuilder getRequest() { return item.getRequest(); }
    @Override public int getPrice() { return item.getPrice(); }
    @Override public boolean isReported() { return item.isReported(); }
    @Override public void setReported(boolean reported) { item.setReported(reported); }
}
