package unnamed;

import com.garrilix.common.bean.TAAdBean;

/** 推啊广告的获取与上报回调 */
public interface TAAdCallback {
    void onFetchSuccess(TAAdBean ad, String adid);

    void onFetchFail(String adid, int errcode);

    void onReportShowSuccess();

    void onReportShowFail();

    void onReportClickSuccess();

    void onReportClickFail();
}
