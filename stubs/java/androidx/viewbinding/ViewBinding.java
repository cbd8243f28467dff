// Stand-in for androidx.viewbinding:viewbinding (the supertype of databinding-runtime 9.0.0's ViewDataBinding; not on the class path).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
