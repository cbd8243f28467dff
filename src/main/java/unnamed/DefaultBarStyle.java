/*
 * Supplies fixed values for a title bar style: a back arrow drawable from the bar resources, a
 * transparent title background, white title, right-side and more-button text, and backgrounds for
 * the left and right areas. Only the back icon uses the context. The other getters build a new
 * object on every call, so callers never share a drawable or colour list.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.R;

/**
 * 默认的样式适配器
 */
public class DefaultBarStyle extends BaseBarStyle {

    @Override
    public Drawable getBackIcon(Context context) {
        return com.hjq.bar.u53a.ᐘ(context, R.drawable.bar_arrows_left_white);
    }

    @Override
    public Drawable getTitleBackground(Context context) {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public ColorStateList getTitleTextColor(Context context) {
        return ColorStateList.valueOf(Color.WHITE);
    }

    @Override
    public Drawable getLeftBackground(Context context) {
        // Left and right backgrounds are built identically from one transparent drawable and two
        // translucent black drawables (alpha 0x22 out of 0xFF). The builder's final call returns
        // the single Drawable that is used.
        com.hjq.bar.uc95.u906 drawable = new com.hjq.bar.uc95.u906();
        drawable.ᐘ(new ColorDrawable(Color.TRANSPARENT));
        drawable.ಕ(new ColorDrawable(0x22000000));
        drawable.Ժ(new ColorDrawable(0x22000000));
        return drawable.आ();
    }

    @Override
    public Drawable getRightBackground(Context context) {
        com.hjq.bar.uc95.u906 drawable = new com.hjq.bar.uc95.u906();
        drawable.ᐘ(new ColorDrawable(Color.TRANSPARENT));
        drawable.ಕ(new ColorDrawable(0x22000000));
        drawable.Ժ(new ColorDrawable(0x22000000));
        return drawable.आ();
    }

    @Override
    public ColorStateList getRightTextColor(Context context) {
        return ColorStateList.valueOf(android.graphics.Color.WHITE);
    }

    @Override
    public Drawable getMoreBackground(Context context) {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public ColorStateList getMoreTextColor(Context context) {
        return ColorStateList.valueOf(0xFFFFFFFF);
    }
}
