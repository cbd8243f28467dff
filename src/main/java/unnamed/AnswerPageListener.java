package unnamed;

import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.bean.ccy.RedPackageBean;

/** 答题页面向宿主Fragment的回调 */
public interface AnswerPageListener {
    void showFullScreenAd();

    void showRulesDialog(String url);

    void showIdiomGuide();

    void showRandomRedPack(int reward, boolean isLocal);

    void showTxTask();

    void showAddLife(LiveBean liveBean);

    void setStatusBar();

    void onPendingTextReady(String pendingText);

    void showRedPack(RedPackageBean bean);
}
