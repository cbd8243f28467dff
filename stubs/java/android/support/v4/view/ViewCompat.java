// Stand-in for the support library's (com.android.support, not on the class path; SmartRefreshLayout 2.0.5 is built against it) ViewCompat: androidx's static members.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {}
