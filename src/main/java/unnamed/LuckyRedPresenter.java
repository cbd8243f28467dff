/*
 * Links a LuckyRedView to a request helper and forwards the host's lifecycle calls to that view.
 * The presenter builds both in its constructor and passes itself to each as the listener. Results
 * come back through onData and onMessage. A LuckyRedPageBean is shown as a page. A LuckyRedGoBean
 * is shown and then triggers a GET report carrying the current user id. reportCurrentPage sends
 * the same id by POST instead. onDetach detaches the view and cancels the request helper.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.bean.walk.LuckyRedGoBean;
import com.garrilix.common.bean.walk.LuckyRedPageBean;
import com.garrilix.walk.plays.view.LuckyRedView;

public class LuckyRedPresenter implements ResultListener<Object> {

    private LuckyRedView view;
    private NetworkRequest2 reportTimer;
    private Activity activity;

    public LuckyRedPresenter(Activity activity, LuckyRedConfig luckyRedConfig, boolean reported) {
        this.activity = activity;
        view = new LuckyRedView(activity, this, luckyRedConfig, reported);
        reportTimer = new NetworkRequest2(this);
    }

    public void onPause() {
        if (view != null)
            view.pause();
    }

    public void reportPageShow() {
        // Reports need both the activity and the helper present; otherwise the call does nothing.
        if (activity != null && reportTimer != null) {
            String userId = UserManager.getInstance().getUserId();
            reportTimer.requestGet(userId);
        }
    }

    @Override
    public void onMessage(String msg, int id) {
        if (view == null)
            return;
        view.showMessage(msg);
    }

    @Override
    public void onData(Object t, int id) {
        if (view == null)
            return;
        if (t instanceof LuckyRedPageBean) {
            view.showPage((LuckyRedPageBean) t);
        } else if (t instanceof LuckyRedGoBean) {
            // Showing a go result sends a page-show report, so each LuckyRedGoBean delivered
            // causes one more GET request.
            view.showGo((LuckyRedGoBean) t);
            reportPageShow();
        }
    }

    public void onShow() {
        // The view is marked active and not loading before start is called.
        if (view != null) {
            view.setActive(true);
            view.setLoading(false);
            view.start();
        }
    }

    public View getView() {
        if (view != null)
            return view.getRootView();

        return null;
    }

    public void onDestroy() {
        if (view != null)
            view.release();
    }

    public void onStop() {
        if (view != null)
            view.stop();
    }

    public void onDetach() {
        if (view != null) {
            view.detach();
        }
        if (reportTimer != null) {
            reportTimer.cancel();
        }
    }

    public void onHide() {
        if (view != null) {
            view.hide();
        }
    }

    /**
     * view is assigned in the constructor and never reassigned in this class, so it is non-null
     * here.
     */
    public void onRestoreState(Bundle state) {
        view.restoreState(state);
    }

    public void reportCurrentPage() {
        if (activity != null && reportTimer != null) {
            String userId = UserManager.getInstance().getUserId();
            reportTimer.requestPost(userId);
        }
    }
}
