package unnamed;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.AdInfoBuilder;

import java.util.List;

/**
 * 服务端返回的一条广告：物料、链接、广告位、竞价与上报状态
 */
public class AdvertItem implements FeedsAdRequest {
    private AdInfoBuilder info = new AdInfoBuilder();
    private AdLinkInfo links = new AdLinkInfo();
    private AdInfo adSlot;
    private boolean waterFall;
    private boolean reported;
    private int adStatus;
    private int winPrice;

    public void setInfo(AdInfoBuilder info) { this.info = info; }
    public AdInfoBuilder getInfo() { return info; }
    public void setLinks(AdLinkInfo links) { this.links = links; }
    public void setAdInfo(AdInfo adInfo) { adSlot = adInfo; }
    public AdInfoBuilder getBidInfo() { return info; }
    public void setWaterFall(boolean waterFall) { this.waterFall = waterFall; }
    public void setWinPrice(int price) { winPrice = price; }

    public int getBidPrice() { return info.getBidPrice(); }
    public String getImpId() { return info.getImpId(); }
    public List<String> getImageUrls() { return info.imgList(); }
    public String getRequestId() { return info.getImpId(); }
    public String getAdvertName() { return info.logoName(); }
    public String getIconUrl() { return info.iconUrl(); }
    public double getEcpm() { return info.price(); }
    /** 模版id */
    public String templateId() { return info.templateId(); }
    /** 视频地址 */
    public String videoUrl() { return info.videoUrl(); }
    /** 标题 */
    public String title() { return info.title(); }
    /** 描述 */
    public String description() { return info.description(); }

    @Override public AdInfo getAdSlot() { return adSlot; }
    @Override public AdInfoBuilder getAdInfo() { return info; }
    @Override public void setAdStatus(int status) { adStatus = status; }
    @Override public AdMaterial getMaterial() { return links; }
    @Override public AdInfoBuilder getRequest() { return info; }
    @Override public int getPrice() { return winPrice > 0 ? winPrice : info.getBidPrice(); }
    @Override public boolean isReported() { return reported; }
    @Override public void setReported(boolean reported) { this.reported = reported; }
}
