/*
 * Hides the status bar, picking the method by API level. Below Jelly Bean it sets the
 * FLAG_FULLSCREEN window flag; from Jelly Bean on it clears that flag and sets system UI
 * visibility on the decor view instead, adding sticky immersive mode and hidden navigation from
 * KitKat.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings({"ALL"})
public class StatusBarUtils2
{
	// True only when FLAG_FULLSCREEN is set in the window attributes; false for a null window or
	// null attributes.
	private static boolean hasTranslucentFlag(Window window)
	{
		return window!=null&&window.getAttributes()!=null&&(
			window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)==
			WindowManager.LayoutParams.FLAG_FULLSCREEN;
	}
	public static void setTransparentStatusBar(Activity activity)
	{
		if (activity == null)
		{
			return;
		}
		setTranslucentStatus(activity.getWindow());
	}
	// Builds the visibility value from scratch instead of merging it with the current one, so any
	// other bits on the decor view are dropped; it is set only when it differs. On KitKat with
	// HIDE_NAVIGATION the result is FULLSCREEN | IMMERSIVE_STICKY | HIDE_NAVIGATION.
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private static void applyStatusBarFlags(Window window, View decorView, int flags)
	{
		if (window != null && decorView != null)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			{
				if (hasTranslucentFlag(window))
				{
					window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				int visibility = decorView.getSystemUiVisibility();
				int newVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
				{
					newVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				}
				if (flags != 0)
				{
					newVisibility |= flags;
				}
				if (visibility != newVisibility)
				{
					decorView.setSystemUiVisibility(newVisibility);
				}
			}
		}
	}
	public static void setTranslucentStatus(Window window)
	{
		if (window == null)
		{
			return;
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			if (!hasTranslucentFlag(window))
			{
				window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			return;
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
		{
			applyStatusBarFlags(window, window.getDecorView(), 0);
			return;
		}
		applyStatusBarFlags(window, window.getDecorView(), 
							View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
}
