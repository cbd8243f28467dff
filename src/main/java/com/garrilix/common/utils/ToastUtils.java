/*
 * Shows toasts through one shared Toast and cancels the previous one before each new one, so
 * messages replace each other instead of queueing. Every text path, whether plain, formatted with
 * String.format or loaded from a string resource, ends in the private showToast. That method
 * builds the toast from a live custom view if one is referenced, otherwise from text coloured when
 * textColor is set, then applies the background, gravity and offsets kept in static fields. The
 * post variants hand the same work to a main-Looper Handler so they can be called from any thread,
 * while the others run on the caller's thread. showCustomView is separate and does not touch the
 * shared toast.
 */
package com.garrilix.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.garrilix.common.app.JlApp;

import java.lang.ref.WeakReference;

public final class ToastUtils {
    /**
     * Weak so this static field does not keep a view, and its Activity, alive. A cleared reference
     * falls back to a text toast.
     */
    private static WeakReference<View> customViewRef;
    /**
     * The only toast cancel() can reach. It is replaced on each showToast call.
     */
    private static Toast currentToast;
    private static int unusedInt = 0;
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int yOffset;
    private static int backgroundColor;
    private static int backgroundResId;
    private static int textColor;
    private static Handler mainHandler;

    static {
        // Runs on first use of the class and reads JlApp.instance, so that instance must already
        // be set. The offset is 64 dp rounded to pixels: at density 3.0, 64*3+0.5 = 192.5 gives
        // 192 px, and at 2.75, 176.5 gives 176 px.
        float density = JlApp.instance.getApplicationContext().getResources().getDisplayMetrics().density;
        yOffset = (int) (density * 64 + 0.5);
        // 301989888 表示未设置颜色
        backgroundColor = 301989888;
        // -1 means no background resource. Any other value takes precedence over backgroundColor
        // in showToast.
        backgroundResId = -1;
        textColor = 301989888;
        // Bound to the main Looper, so each post method shows its toast on the UI thread whatever
        // thread calls it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 主线程上显示长时Toast。
     * @param text
     */
    public static void postLongOnMainThread(final CharSequence text) {
        Handler h = mainHandler;
        if (h == null) return;
        h.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * 在Activity中显示自定义View
     * @param act
     * @param view
     */
    public static void showCustomView(Activity act, View view){
        // This toast is not stored in currentToast, so cancel() does not hide it and later toasts
        // do not replace it.
        Toast toast = new Toast(act);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * 显示Toast。
     * @param format
     * @param duration
     * @param args
     */
    private static void showFormatted(String format, int duration, Object... args) {
        // String.format uses the default locale and throws IllegalFormatException when args do not
        // fit the format. In the post variants that exception is thrown on the main thread.
        showToast(String.format(format, args), duration);
    }

    /**
     * 显示长时Toast。
     * @param text
     */
    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public static void cancel(){
        if(currentToast != null){
            currentToast.cancel();
            currentToast = null;
        }
    }

    /**
     * 显示短时Toast。
     * @param text
     */
    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text) { showShort(text); }

    /**
     * This public one-argument overload is distinct from the private two-argument showToast and
     * shows a short toast.
     */
    public static void showToast(String text) { showShort(text); }

    /**
     * 主线程上显示短时Toast。
     * @param text
     */
    public static void postShortOnMainThread(final CharSequence text) {
        Handler h = mainHandler;
        if (h == null) return;
        h.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 显示短时Toast。
     * @param format
     * @param args
     */
    public static void showShortFormat(String format, Object... args) {
        showFormatted(format, Toast.LENGTH_SHORT, args);
    }

    /**
     * 主线程上显示长时Toast。
     * @param format
     * @param args
     */
    public static void postLongFormatOnMainThread(final String format, final Object... args) {
        Handler h = mainHandler;
        if (h == null) return;
        h.post(new Runnable() {
            @Override
            public void run() {
                showFormatted(format, Toast.LENGTH_LONG, args);
            }
        });
    }

    public static void showShortResource(@StringRes int StrRes) {
        showResource(StrRes, Toast.LENGTH_SHORT);
    }

    /**
     * 显示长时Toast。
     * @param format
     * @param args
     */
    public static void showLongFormat(String format, Object... args) {
        showFormatted(format, Toast.LENGTH_LONG, args);
    }

    /**
     * Builds and shows the toast on the calling thread, so direct callers must be on a thread with
     * a Looper, normally the main thread.
     */
    private static void showToast(CharSequence text, int duration) {
        // 调用此方法清除上一个Toast
        cancel();
        boolean customViewValid = false;
        WeakReference<View> customViewRef = ToastUtils.customViewRef;
        View customView;
        // The view is read once into a local, so it cannot be cleared between the null check and
        // setView.
        if (customViewRef != null && (customView = customViewRef.get()) != null){
            customViewValid = true;
            currentToast = new Toast(JlApp.instance.getApplicationContext());
            currentToast.setView(customView);
            currentToast.setDuration(duration);
        }
        if(!customViewValid){
            if(textColor != 301989888){
                // The span covers the whole text, e.g. "Saved" gets one span from 0 to 5.
                SpannableString colorfulText = new SpannableString(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                colorfulText.setSpan(colorSpan, 0, colorfulText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                currentToast = Toast.makeText(JlApp.instance.getApplicationContext(), colorfulText, duration);
            }else{
                currentToast = Toast.makeText(JlApp.instance.getApplicationContext(), text, duration);
            }
        }
        View v = currentToast.getView();
        // A background resource wins. The colour is applied only when no resource is set and a
        // colour has been set.
        if(backgroundResId != -1) {
            v.setBackgroundResource(backgroundResId);
        }else if(backgroundColor != 301989888){
            v.setBackgroundColor(backgroundColor);
        }
        // unusedInt is passed as the x offset and is 0. With the default bottom gravity the toast
        // is centred horizontally, yOffset pixels above the bottom edge.
        currentToast.setGravity(gravity, unusedInt, yOffset);
        currentToast.show();
    }

    private static void showResource(@StringRes int resId, int duration) {
        CharSequence text = JlApp.instance.getApplicationContext().getResources().getText(resId);
        // toString drops any styling in the resource text before the toast is built.
        showToast(text.toString(), duration);
    }

    /**
     * 主线程上显示短时Toast。
     * @param format
     * @param args
     */
    public static void postShortFormatOnMainThread(final String format, final Object... args) {
        Handler h = mainHandler;
        if(h == null) return;
        h.post(new Runnable() {
            @Override
            public void run() {
                showFormatted(format, Toast.LENGTH_SHORT, args);
            }
        });
    }
}
