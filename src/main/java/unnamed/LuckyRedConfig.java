package unnamed;

/**
 * 幸运红包页配置: 标题
 */
public class LuckyRedConfig {
    private final String title;

    public LuckyRedConfig(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
