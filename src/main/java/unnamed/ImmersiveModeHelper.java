/*
 * Switches an activity window into a landscape full-screen mode and back, restoring the earlier
 * window state afterwards. enterFullScreen records the cutout mode, the system UI visibility and
 * whether FLAG_FULLSCREEN was already set, and exitFullScreen puts back exactly those values, so
 * an exit should follow a matching enter on the same instance. Entering also posts message 100 to
 * a main-looper handler, which calls a() after 100 ms to make the status bar transparent;
 * cancelPending drops that message. The target activity comes from the passed view or the stored
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveModeHelper implements com.bytedance.sdk.dp.utils.u132f.u906 {

    private Context context;

    private boolean fullScreen;
    /**
     * True only when enterFullScreen itself set FLAG_FULLSCREEN, so exitFullScreen clears the
     * flags only then and leaves an already full-screen window as it was.
     */
    private boolean addedFullScreenFlag = false;
    private int savedCutoutMode = 0;
    private int savedSystemUiVisibility = -1;

    /**
     * Delivers messages on the main thread to this object's a(Message) through the u906 callback.
     */
    private com.bytedance.sdk.dp.utils.u132f handler = new com.bytedance.sdk.dp.utils.u132f(Looper.getMainLooper(), this);

    private ImmersiveModeHelper(Context context) {
        this.context = context;
    }

    public static ImmersiveModeHelper create(Context context) {
        return new ImmersiveModeHelper(context);
    }

    @Override
    public void a(Message msg) {
        if (msg.what == 100) {
            try {
                View view = null;
                if (msg.obj instanceof View) {
                    view = (View) msg.obj;
                }
                Activity activity = getActivity(view);
                StatusBarUtils2.setTransparentStatusBar(activity);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Tries four sources in order: the view's context as an Activity, then the stored context as
     * an Activity, then the base context one wrapper level below each of them; returns null when
     * none is an Activity.
     */
    private Activity getActivity(View view) {
        Activity activity = null;
        if (view != null && view.getContext() instanceof Activity) activity = (Activity) view.getContext();
        if (activity == null && this.context instanceof Activity) activity = (Activity) context;
        if (activity == null && view != null && view.getContext() instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) view.getContext();
            if (wrapper.getBaseContext() != null && wrapper.getBaseContext() instanceof Activity)
                activity = (Activity) wrapper.getBaseContext();
        }
        if (activity == null && this.context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() != null && wrapper.getBaseContext() instanceof Activity)
                activity = (Activity) wrapper.getBaseContext();
        }
        return activity;
    }

    /**
     * Removes every pending message and callback, including a status bar change not yet delivered,
     * for use when the view goes away before the delay ends.
     */
    public void cancelPending() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void toggle(View view) {
        if (isFullScreen()) {
            exitFullScreen(view);
        } else {
            enterFullScreen(view);
        }
    }

    public void enterFullScreen(View view) {
        // The flag flips even when no activity is found, so toggle alternates on every call
        // whether or not the window changed.
        fullScreen = true;
        addedFullScreenFlag = false;
        Activity activity = getActivity(view);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    savedCutoutMode = lp.layoutInDisplayCutoutMode;
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(lp);
                }

                if (window.getDecorView() != null) {
                    savedSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
                }
                // Computed before addFlags, so it records whether the flag was absent beforehand.
                addedFullScreenFlag = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // apply the status bar adjustment after a short delay
        Message msg = handler.obtainMessage(100, view);
        handler.sendMessageDelayed(msg, 100);
    }

    public void exitFullScreen(View view) {
        fullScreen = false;
        Activity activity = getActivity(view);
        if (activity != null) {
            if (activity.getWindow() != null) {
                Window window = activity.getWindow();
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = savedCutoutMode;
                    window.setAttributes(lp);
                }
                window.getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
            }
            if (addedFullScreenFlag && activity.getWindow() != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
