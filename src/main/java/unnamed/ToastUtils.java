/*
 * Shows SDK toasts: every show method ends in showToastWithOptions, which offers the message to
 * DevInfo.sToastController unless forced, then builds a DPToast itself. Any Throwable from
 * building or cancelling a toast is swallowed, so toast failures do not reach callers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.IDPToastController;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.toast.DPToast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        showToastWithType(context, msg, DPToastType.NONE);
    }

    /**
     * Only Activity contexts are cancelled; other contexts are ignored.
     */
    public static void cancelToast(Context context) {
        if (context instanceof Activity) {
            try {
                DPToast.ᐘ((Activity) context);
            } catch (Throwable ignored) {
            }
        }
    }

    @Deprecated
    public static void showToastOnView(Context context, View view, String msg) {
        showToastWithOptions(context, view, Gravity.CENTER, 0, 0, msg, false, DPToastType.NONE);
    }

    /**
     * force skips the controller; when the controller returns true it has handled the message and
     * nothing else is shown.
     */
    public static void showToastWithOptions(Context context, View view, int gravity, int offsetX, int offsetY, String msg, boolean force, DPToastType type) {
        if (!force) {
            IDPToastController controller = DevInfo.sToastController;
            if (controller != null) {
                boolean result = controller.onToast(context, msg, type);
                if (result) {
                    return;
                }
            }
        }
        try {

            com.bytedance.sdk.dp.host.toast.u1871 toast = DPToast.आ(context).b(view).b(3500).आ(gravity, offsetX, offsetY);
            // The extra-large article font setting also enlarges the toast text to the xl
            // dimension; any other style uses the default size.
            if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
                toast.ಕ(R.id.ttdp_toast_tip, msg,
                        context.getResources().getDimension(R.dimen.ttdp_toast_text_size_xl));
            } else {
                toast.a(R.id.ttdp_toast_tip, msg);
            }

            toast.c();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Not forced, centered with no offset, and with no anchor view.
     */
    public static void showToastWithType(Context context, String msg, DPToastType type) {
        showToastWithOptions(context, null, Gravity.CENTER, 0, 0, msg, false, type);
    }

}
