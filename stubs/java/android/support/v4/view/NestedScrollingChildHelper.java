// Stand-in for the support library's (com.android.support, not on the class path; SmartRefreshLayout 2.0.5 is built against it) NestedScrollingChildHelper: the androidx helper.
package android.support.v4.view;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(android.view.View view) { super(view); }
}
