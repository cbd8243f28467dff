package unnamed;

import com.valdanor.amiibo.AdInfoBuilder;

/**
 * 可上报的广告：物料链接、请求信息、价格、是否已上报
 */
public interface AdTrack {
    AdMaterial getMaterial();

    AdInfoBuilder getRequest();

    int getPrice();

    boolean isReported();

    void setReported(boolean reported);
}
