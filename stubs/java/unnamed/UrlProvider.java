// Stands in for the content SDK's API host (the backend stand-in, as HostSettings gives it).
package unnamed;

public class UrlProvider {
    public static String getBaseUrl() {
        return HostSettings.Provider.getBaseUrl();
    }
}
