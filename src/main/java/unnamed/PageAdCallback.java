package unnamed;

import com.garrilix.common.bean.walk.BannerAdInfo;

import java.util.List;

/**
 * banner广告结果回调
 */
public interface PageAdCallback {
    void onLoaded(List<BannerAdInfo> list);

    void onFail(int code, String msg);
}
