/*
 * Callback that receives a non-null ThemedLayoutView when a result is ready.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener4 {
    public void onResult(@NonNull ThemedLayoutView view);
}
