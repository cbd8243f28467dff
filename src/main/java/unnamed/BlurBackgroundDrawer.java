/*
 * Turns sourceBitmap into a blurred background for the target view held by PopupViewBase. The show
 * and dismiss hooks do nothing here.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class BlurBackgroundDrawer extends PopupViewBase {
    /**
     * Must be assigned before applyBlur runs, because the blur step reads it directly.
     */
    public Bitmap sourceBitmap;
    private FloatEvaluator evaluator = new FloatEvaluator();
    public boolean useTint;
    public int tintColor;

    /**
     * The int argument becomes the tint color, but tinting stays off until useTint is set to true.
     */
    public BlurBackgroundDrawer(View view, int i) {
        super(view, 0);
        useTint = false;
        tintColor = i;

    }

    @Override
    public void applyBlur() {

        // Blurs the source bitmap and sets it as the view background, optionally tinted
        Bitmap bitmap = com.lxj.xpopup.util.u53a.ਡ(targetView.getContext(), sourceBitmap, 25, true);
        BitmapDrawable drawable = new BitmapDrawable(targetView.getResources(), bitmap);
        // SRC_OVER paints the tint color over the blurred image, and only when useTint is true.
        if (useTint) drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_OVER);
        targetView.setBackground(drawable);

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }
}
