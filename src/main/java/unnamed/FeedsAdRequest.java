package unnamed;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.AdInfoBuilder;

/**
 * 一次信息流广告：所属广告位与物料
 */
public interface FeedsAdRequest extends AdTrack {
    AdInfo getAdSlot();

    AdInfoBuilder getAdInfo();

    void setAdStatus(int status);
}
