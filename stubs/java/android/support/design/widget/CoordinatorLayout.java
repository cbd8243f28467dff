// Stand-in for the support library's (com.android.support, not on the class path; SmartRefreshLayout 2.0.5 is built against it) CoordinatorLayout: the androidx class.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
