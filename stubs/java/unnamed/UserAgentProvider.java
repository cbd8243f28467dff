// Stands in for the content SDK's user agent: the system's HTTP agent.
package unnamed;

public class UserAgentProvider {
    public static String getUserAgent() {
        return String.valueOf(System.getProperty("http.agent"));
    }
}
