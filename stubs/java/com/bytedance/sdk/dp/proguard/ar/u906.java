// Stands in for the content SDK's list item delegate (shrunk names as called: आ = layout id or view,
// ಕ = takes this item, ᐘ = bind).
package com.bytedance.sdk.dp.proguard.ar;

public abstract class u906 {
    /** The list the item views are made for. */
    public android.view.ViewGroup parent;

    public abstract Object आ();

    public abstract boolean ಕ(Object item, int position);

    public abstract void ᐘ(a holder, Object item, int position);
}
