// Stands in for the content SDK's check of which ad SDK build the host ships.
package unnamed;

public class PangleSdkHelper {
    public static boolean isVfSdk() {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }
}
