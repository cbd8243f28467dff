package unnamed;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.AdInfoBuilder;

/**
 * 广告控制器：广告位、物料、是否已渲染、关闭原因
 */
public class BaseAdController implements AdTrack {
    private AdInfo adInfo;
    private AdvertItem advertItem = new AdvertItem();
    private boolean adRendered;
    private int closeReason;

    public AdInfo getAdInfo() { return adInfo; }
    public void setAdInfo(AdInfo adInfo) { this.adInfo = adInfo; }
    public AdvertItem getAdvertItem() { return advertItem; }
    public AdvertItem getAdData() { return advertItem; }
    public void setAdvertItem(AdvertItem item) { advertItem = item; }
    public void rendered(boolean rendered) { adRendered = rendered; }
    /** 关闭原因 */
    public void setCloseReason(int reason) { closeReason = reason; }
    public int getCloseReason() { return closeReason; }

    @Override public AdMaterial getMaterial() { return advertItem.getMaterial(); }
    @Override public AdInfoBuilder getRequest() { return advertItem.getRequest(); }
    @Override public int getPrice() { return advertItem.getPrice(); }
    @Override public boolean isReported() { return advertItem.isReported(); }
    @Override public void setReported(boolean reported) { advertItem.setReported(reported); }
}
