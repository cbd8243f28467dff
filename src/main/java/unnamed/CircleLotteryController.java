/*
 * Couples a lottery view with two presenters, one loading page data and one loading result data,
 * and sends what they deliver back to the view. The constructor gives this controller to both
 * presenters as their callback target, so their output reaches onData and onMessage. onData picks
 * the view method from the data's runtime type. The other methods pass lifecycle calls on to the
 * view and presenters, skipping any null target.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.bean.walk.CircleLotteryPageData;
import com.garrilix.common.bean.walk.CircleLotteryResultData;

public class CircleLotteryController implements LotteryView {

    /**
     * May be null, in which case loadResult and loadPage do nothing. When it is an Activity, its
     * finishing or destroyed state decides whether UI updates run.
     */
    private Context context;

    private boolean enabled;

    private CircleLotteryPagePresenter pageLoader;

    private com.garrilix.walk.plays.view.CircleLotteryView lotteryView;

    private CircleLotteryPresenter resultLoader;

    /**
     * The view is built first with this controller and the listener; both presenters then receive
     * this controller as their callback.
     */
    public CircleLotteryController(Context context, boolean z, LotteryViewListener listener) {
        this.context = context;
        this.enabled = z;
        this.lotteryView = new com.garrilix.walk.plays.view.CircleLotteryView(context, z, this, listener);
        this.pageLoader = new CircleLotteryPagePresenter(this);
        this.resultLoader = new CircleLotteryPresenter(this);
    }

    // True when there is no context or its activity is finishing or destroyed
    private boolean isContextInvalid() {
        if (this.context == null) {
            return true;
        }
        // A non-Activity context, such as an application context, counts as valid whenever it is
        // non-null.
        return this.context instanceof Activity
                && (((Activity) this.context).isFinishing() || ((Activity) this.context).isDestroyed());
    }

    public void pause() {
        if (this.lotteryView == null) {
            return;
        }
        this.lotteryView.pause();
    }

    /**
     * Requests result data for the current user id from UserManager.
     */
    public void loadResult() {
        if (this.context == null) {
            return;
        }
        this.resultLoader.loadData(UserManager.getInstance().getUserId());
    }

    /**
     * The int code is ignored, and unlike onData the message is shown even while the activity is
     * finishing.
     */
    @Override // unnamed.ResultListener
    public void onMessage(String str, int i) {
        if (this.lotteryView == null) {
            return;
        }
        this.lotteryView.showMessage(str);
    }

    @Override // unnamed.ResultListener
    public void onData(Object obj, int i) {
        if (this.lotteryView == null || isContextInvalid()) {
            return;
        }
        if (obj instanceof CircleLotteryResultData) {
            this.lotteryView.showResult((CircleLotteryResultData) obj);
        } else if (obj instanceof CircleLotteryPageData) {
            this.lotteryView.showPage((CircleLotteryPageData) obj);
        }
    }

    public void resume() {
        if (this.lotteryView != null) {
            this.lotteryView.resume();
        }
    }

    /**
     * Destroys the view, calls onDestroy on the result presenter, then cancels the page presenter.
     */
    public void destroy() {
        if (this.lotteryView != null) {
            this.lotteryView.destroy();
        }
        if (this.resultLoader != null) {
            this.resultLoader.onDestroy();
        }
        if (this.pageLoader != null) {
            this.pageLoader.cancel();
        }
    }

    public void start() {
        if (this.lotteryView != null) {
            this.lotteryView.start();
        }
    }

    public void stop() {
        if (this.lotteryView != null) {
            this.lotteryView.stop();
        }
    }

    public void refreshView() {
        if (this.lotteryView == null || isContextInvalid()) {
            return;
        }
        this.lotteryView.refreshView();
    }

    public void hide() {
        if (this.lotteryView != null) {
            this.lotteryView.hide();
        }
    }

    /**
     * Counterpart of destroy that calls release on the view and page presenter and cancelRequest
     * on the result presenter.
     */
    public void release() {
        if (this.lotteryView != null) {
            this.lotteryView.release();
        }
        if (this.resultLoader != null) {
            this.resultLoader.cancelRequest();
        }
        if (this.pageLoader != null) {
            this.pageLoader.release();
        }
    }

    public View getView() {
        if (this.lotteryView != null) {
            return this.lotteryView.getView();
        }
        return null;
    }

    /**
     * It has no null guards, so it depends on the constructor having set both fields. The bundle
     * goes to the view first, then to the result presenter's onRestore.
     */
    public void saveState(Bundle bundle) {
        this.lotteryView.saveState(bundle);
        this.resultLoader.onRestore(bundle);
    }

    public void loadPage() {
        if (this.context == null) {
            return;
        }
        this.pageLoader.loadData(UserManager.getInstance().getUserId());
    }
}
