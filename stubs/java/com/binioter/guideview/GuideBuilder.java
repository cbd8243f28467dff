// Stand-in for GuideView's (com.binioter.guideview, not served) GuideBuilder: the target view, mask alpha,
// highlight padding and corners, components and listener of a guide, partly under shrunk names.
package com.binioter.guideview;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View target;
    int alpha, corner, padding, exitAnim;
    int[] paddings = new int[4];
    boolean autoDismiss = true;
    OnVisibilityChangedListener listener;
    final List<com.binioter.guideview.u1418> components = new ArrayList<>();

    /** Listener of a guide: shown, dismissed, and the target touched (आ, then ᐘ with its bounds); ಕ a touch outside it. */
    public interface OnVisibilityChangedListener {
        default void onShown() {}
        default void onDismiss() {}
        default void आ() {}
        default void ಕ() {}
        default void ᐘ(RectF target, MotionEvent event) {}
    }

    public interface u1418 extends OnVisibilityChangedListener {}

    public GuideBuilder setTargetView(View v) { target = v; return this; }
    public GuideBuilder ᤈ(View v) { return setTargetView(v); }
    public GuideBuilder setAlpha(int a) { alpha = a; return this; }
    public GuideBuilder ಕ(int a) { return setAlpha(a); }
    /** corner radius of the highlight */
    public GuideBuilder ܙ(int r) { corner = r; return this; }
    /** padding of the highlight on every side */
    public GuideBuilder ࢠ(int p) { padding = p; return this; }
    /** left, top, right, bottom padding of the highlight */
    public GuideBuilder ሊ(int p) { paddings[0] = p; return this; }
    public GuideBuilder ᅫ(int p) { paddings[1] = p; return this; }
    public GuideBuilder Ԝ(int p) { paddings[2] = p; return this; }
    public GuideBuilder ဥ(int p) { paddings[3] = p; return this; }
    /** animation played when the guide goes */
    public GuideBuilder ᡱ(int animRes) { exitAnim = animRes; return this; }
    /** true: touches go to the listener and the app dismisses the guide itself */
    public GuideBuilder ᒻ(boolean b) { autoDismiss = !b; return this; }
    /** settings this stand-in leaves at their defaults */
    public GuideBuilder ස(boolean b) { return this; }
    public GuideBuilder ฏ(boolean b) { return this; }
    public GuideBuilder Ժ(boolean b) { return this; }
    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) { listener = l; return this; }
    public GuideBuilder ೡ(OnVisibilityChangedListener l) { return setOnVisibilityChangedListener(l); }
    public GuideBuilder addComponent(com.binioter.guideview.u1418 c) { components.add(c); return this; }
    public GuideBuilder आ(com.binioter.guideview.u1418 c) { return addComponent(c); }

    public Guide createGuide() { return new u53a(this); }
    public u53a ᐘ() { return (u53a) createGuide(); }
}
