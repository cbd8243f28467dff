// Stand-in for the support library's (com.android.support, not on the class path; SmartRefreshLayout 2.0.5 is built against it) NestedScrollingParentHelper: the androidx helper.
package android.support.v4.view;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(android.view.ViewGroup group) { super(group); }
}
