package unnamed;

public class TncConfig {
    public static volatile boolean enabled = false;

    public static String getConfigKey(String key) {
        return "adnet_tnc_config_" + key;
    }
}
