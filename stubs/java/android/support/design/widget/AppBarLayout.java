// Stand-in for the support design library's (com.android.support:design, not on the class path; SmartRefreshLayout 2.0.5 is built against it) AppBarLayout: material's view, its offset listener handed on.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) { super(context); }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener l) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (bar, offset) -> l.onOffsetChanged(this, offset));
    }
}
