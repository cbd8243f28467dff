// Stand-in for the support library's (com.android.support, not on the class path; SmartRefreshLayout 2.0.5 is built against it) NestedScrollingChild: the androidx interface.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {}
