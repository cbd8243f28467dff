// Stand-in for the support design library's (com.android.support:design, not on the class path; SmartRefreshLayout 2.0.5 is built against it) CoordinatorLayout: the androidx view.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) { super(context); }
}
