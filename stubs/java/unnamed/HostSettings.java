// Stands in for the content SDK's host settings: the content API host is the backend stand-in
// on loopback (the "app.base.url" setting).
package unnamed;

public class HostSettings {
    public static class Provider {
        public static String getBaseUrl() {
            String url = System.getProperty("app.base.url", "http://127.0.0.1:8690/");
            return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        }
    }
}
