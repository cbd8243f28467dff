/*
 * Global flag, host replacement map and key builder: getConfigKey("x") returns adnet_tnc_config_x.
 */
package unnamed;

public class TncConfig {
    public static volatile boolean enabled = false;
    public java.util.Map<String, String> hostReplaceMap;

    public static String getConfigKey(String key) {
        return "adnet_tnc_config_" + key;
    }
}
