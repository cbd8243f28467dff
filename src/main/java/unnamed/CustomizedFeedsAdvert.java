package unnamed;

import com.valdanor.amiibo.AdInfoBuilder;

/**
 * 自渲染信息流广告：物料交给宿主渲染，曝光、点击与竞价结果经此上报
 */
public class CustomizedFeedsAdvert {
    private final AdvertItem item;
    private final NativeAdListener listener;

    public CustomizedFeedsAdvert(AdvertItem item, NativeAdListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public AdInfoBuilder info() {
        return item.getInfo();
    }

    /** 广告物料 */
    public AdInfoBuilder material() {
        return item.getInfo();
    }

    public AdvertItem getFeedsAdvertData() {
        return item;
    }

    public void notifyWinPrice(int price) {
        item.setWinPrice(price);
        AdManager.getInstance().reportAdDisplay(item, 1);
    }

    /** 曝光 */
    public void showAd() {
        AdManager.getInstance().showAd(item, item.getAdSlot().getImageWidth(), item.getAdSlot().getImageHeight());
    }

    /** 点击上报 */
    public void reportClick(int x, int y) {
        AdManager.getInstance().reportAdClick(item);
    }

    /** 点击跳转：deeplink，否则落地页 */
    public void openTarget() {
        if (!AdManager.getInstance().tryOpenDeepLink(item)) {
            AdManager.getInstance().openLandingPage(item.getAdSlot().getSlotId(), item, listener);
        }
    }
}
