package unnamed;

public class ReportConfig {
    /** 上报请求超时（毫秒） */
    public static final int TIMEOUT = 5000;
}
