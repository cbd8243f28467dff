/*
 * Receives the permission request builder and the list of permissions that were denied.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.u1025;

import java.util.List;

public interface PermissionDenyListener {
    void onPermissionsDenied(@NonNull u1025 permissionBuilder, @NonNull List<String> deniedList);
}
