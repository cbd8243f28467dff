package unnamed;

/**
 * 开屏广告位配置：摇一摇、点击热区、真实跳过按钮
 */
public class SplashConfig {
    private static final SplashConfig instance = new SplashConfig();

    public static SplashConfig getInstance() {
        return instance;
    }

    public boolean isShakeEnabled(String slotId) {
        return false;
    }

    public double getShakeThreshold(String slotId) {
        return 15.0;
    }

    public boolean useClickHotZone(String slotId) {
        return false;
    }

    public boolean useRealJump(String slotId) {
        return false;
    }
}
