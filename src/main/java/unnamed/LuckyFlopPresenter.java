/*
 * Mediates between the lucky flop view and its requester, passing itself to both. User clicks
 * become flop requests, and responses come back through onMessage or onData. A flop result is
 * shown and immediately followed by a request for flop info, whose result updates the view.
 * Lifecycle calls are forwarded to the view, and onDestroy also cancels the requester.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.bean.walk.LuckyFlopData;
import com.garrilix.common.bean.walk.LuckyFlopInfoData;
import com.garrilix.walk.plays.view.LuckyFlopView;

/**
 * 幸运翻牌Presenter
 */
public class LuckyFlopPresenter implements ResultListener<Object> {

    private final LuckyFlopRequester requester;
    private LuckyFlopView flopView;
    private Activity activity;

    public LuckyFlopPresenter(final Activity activity, LuckyFlopCallback callback) {
        this.activity = activity;
        flopView = new LuckyFlopView(activity, this, callback);
        requester = new LuckyFlopRequester(this);
    }

    public void onAttach() {

    }

    /**
     * release touches only the view; the requester is cancelled only in onDestroy.
     */
    public void release() {
        if (flopView != null) {
            flopView.release();
        }
    }

    @Override
    public void onMessage(String msg, int status) {
        if (flopView == null) {
            return;
        }
        flopView.showMessage(msg);
    }

    @Override
    public void onData(Object obj, int status) {
        if (flopView == null) {
            return;
        }
        if (obj instanceof LuckyFlopData) {
            flopView.showLuckyFlop((LuckyFlopData) obj);
            // Each flop result triggers an info request, whose LuckyFlopInfoData answer returns
            // through onData and reaches updateInfo.
            fetchLuckyFlopInfo();
        } else if (obj instanceof LuckyFlopInfoData) {
            flopView.updateInfo((LuckyFlopInfoData) obj);
        }
    }

    public void resume() {
        if (flopView != null) {
            flopView.onResume();
        }
    }

    public void fetchLuckyFlopInfo() {
        // Both request paths read the current user id at call time and skip the request when no
        // activity was given.
        if (activity == null){
            return;
        }

        String userId = UserManager.getInstance().getUserId();
        requester.requestLuckyFlopInfo(userId);
    }

    public void showFlopInfo(LuckyFlopInfoData data) {
        if (flopView == null) {
            return;
        }
        flopView.showInfo(data);
    }

    public void onClick(View v) {
        if (activity == null) {
            return;
        }
        String userId = UserManager.getInstance().getUserId();
        requester.requestLuckyFlop(userId);
    }

    public void dismiss() {
        if (flopView != null) {
            flopView.dismiss();
        }
    }

    public View getView() {
        return flopView != null ? flopView.getView() : null;
    }

    public void onDestroy() {
        if (flopView != null) {
            flopView.onDestroy();
        }
        if (requester != null) {
            requester.cancel();
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        flopView.restoreState(savedInstanceState);
    }
}
