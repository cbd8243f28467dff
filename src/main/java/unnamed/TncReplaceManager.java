/*
 * Rewrites request URLs from an original host to the replacement host in config.hostReplaceMap,
 * whose keys are original hosts and whose values are replacement hosts. Failure counts sit in one
 * map keyed by replacement host: onNetError increments them, onNetSuccess sets known ones back to
 * zero, and reset clears them all. filterUrl stops substituting once a replacement has failed
 * three or more times, so the original URL is used until a success or a reset.
 */
package unnamed;

import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class TncReplaceManager {
    private Map<String, Integer> hostErrorCounts = new HashMap<>();
    /**
     * The url argument is an original host; it is mapped to its replacement and that host's count
     * is checked, so counts 0 to 2 allow the swap and 3 or more block it.
     */
    private boolean isHostOverFailureLimit(String url, TncConfig config){
        String mHost = config.hostReplaceMap.get(url);
        Integer count = hostErrorCounts.get(mHost);
        if (count == null) return false;
        return count >= 3;
    }

    public void onNetError(String originUrl, TncConfig config) {
        TncLogger.debug("TNCReplaceManager", "onNetError", "host:", originUrl);
        if (config == null) return;
        if (TextUtils.isEmpty(originUrl)) return;
        Map<String, String> hostMap = config.hostReplaceMap;
        // Only replacement hosts, which are values in the map, are counted; any other host is
        // ignored.
        if (hostMap == null || !hostMap.containsValue(originUrl)) {
            TncLogger.info("TNCReplaceManager", "onNetError", "host not in hostReplaceMap");
            return;
        }
        if (hostErrorCounts.get(originUrl) == null) {
            hostErrorCounts.put(originUrl, 1);
        } else {
            int errorCount = hostErrorCounts.get(originUrl);
            hostErrorCounts.put(originUrl, errorCount + 1);
        }
        TncLogger.debug("TNCReplaceManager", "onNetError", "host error count", hostErrorCounts.get(originUrl));
    }

    public TncReplaceManager reset() {
        hostErrorCounts.clear();
        return this;
    }

    public void onNetSuccess(String url) {
        TncLogger.debug("TNCReplaceManager", "onNetSuccess", "host:", url);
        if (TextUtils.isEmpty(url)) return;
        // Sets an existing count to zero instead of removing it, and ignores hosts that were never
        // counted.
        if (!hostErrorCounts.containsKey(url)) {
            TncLogger.info("TNCReplaceManager", "onNetSuccess", "host not in hostReplaceMap");
            return;
        }
        hostErrorCounts.put(url, 0);
        TncLogger.info("TNCReplaceManager", "onNetSuccess", "host error count reset");
    }

    public String filterUrl(String origin, TncConfig config) {
        String target = null;
        TncLogger.debug("TNCReplaceManager", "filterUrl", "TNC host: ", origin);
        // Requests containing /get_domains/v4 are never rewritten.
        if (config == null || TextUtils.isEmpty(origin) || origin.contains("/get_domains/v4")) {
            TncLogger.info("TNCReplaceManager", "filterUrl", "TNC host ignore");
            return origin;
        }

        String protocol = null;
        String originHost = null;
        try {
            URL url = new URL(origin);
            protocol = url.getProtocol();
            originHost = url.getHost();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // check host
        if (TextUtils.isEmpty(protocol) || (!"http".equals(protocol) && !"https".equals(protocol)) || TextUtils.isEmpty(originHost)) {
            TncLogger.info("TNCReplaceManager", "filterUrl", "TNC host is bad");
            return origin;
        }

        // check host
        Map<String, String> hostMap = config.hostReplaceMap;
        if (hostMap == null || !hostMap.containsKey(originHost)) {
            TncLogger.info("TNCReplaceManager", "filterUrl", "TNC host not match 1");
            return origin;
        }
        target = hostMap.get(originHost);
        if (TextUtils.isEmpty(target)) {
            TncLogger.info("TNCReplaceManager", "filterUrl", "TNC host not match 2");
            return origin;
        }

        if(isHostOverFailureLimit(originHost, config)){
            TncLogger.info("TNCReplaceManager", "filterUrl", "TNC host number of failures over limit");
            return origin;
        }

        TncLogger.debug("TNCReplaceManager", "filterUrl", "match, origin:", origin);
        String replaceOriginHost = protocol + "://" + originHost;
        String replaceTargetHost = protocol + "://" + target;
        if (origin.startsWith(replaceOriginHost)) {
            origin = origin.replaceFirst(replaceOriginHost, replaceTargetHost);
        }
        TncLogger.debug("TNCReplaceManager", "filterUrl", "match, target:", origin);
        return origin;
    }
}
