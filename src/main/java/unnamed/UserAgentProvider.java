package unnamed;

/**
 * 请求的 User-Agent：系统的 http.agent
 */
public class UserAgentProvider {
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "Dalvik/2.1.0 (Linux; U; Android " + android.os.Build.VERSION.RELEASE + ")" : agent;
    }
}
