/*
 * Runs Alipay binding. bindAlipay asks the handler for an auth string, and startAuth passes it to
 * AliAuthHelper for authorization. Success and failure come back through method references:
 * success results go to the handler's onAuthResult, while messages and finish reach the optional
 * callback. release hands cleanup to the handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.garrilix.common.bean.walk.ZfbAuthBean;
import com.garrilix.common.event.ResultEvent;
import com.garrilix.common.utils.ali.AliAuthHelper;

import kotlin.Unit;

public class WithdrawHelper {

    private final AlipayAuthHandler helper;
    private final Context context;
    private final AlipayBindCallback callback;

    public WithdrawHelper(Context context, AlipayBindCallback callback) {
        this.context = context;
        this.callback = callback;
        helper = new AlipayAuthHandler(this);
    }

    public void bindAlipay() {
        helper.requestAuthStr();
    }

    public void startAuth(ZfbAuthBean authBean) {
        // Skips the flow when context is null or the Activity is finishing or destroyed, since
        // authorization needs a live Activity.
        if (isContextGone()) {
            return;
        }
        AliAuthHelper.INSTANCE.authorize((Activity) context, authBean.getAuth_str(),
                this::onAuthEvent, this::onAuthFailed);
    }

    /**
     * Returns null in place of Unit, because the Kotlin function type expects a Unit result.
     */
    private Unit onAuthEvent(ResultEvent resultEvent) {
        dispatchEvent(resultEvent.getUserId(), resultEvent.getAppId(), resultEvent.getAuthCode());
        return null;
    }

    private Unit onAuthFailed() {
        showMessage("授权失败！");
        return null;
    }

    private void dispatchEvent(String user_id,
                               String app_id,
                               String auth_code) {
        if (helper != null) {
            helper.onAuthResult(user_id, app_id, auth_code);
        }
    }

    private boolean isContextGone() {
        // Context is cast to Activity, so a non-Activity Context throws ClassCastException here
        // and in startAuth.
        return context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
    }


    public void showMessage(String msg) {
        if (callback != null) {
            callback.onMessage(msg);
        }
    }

    public void onFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void release() {
        if (helper != null) {
            helper.release();
        }
    }
}
