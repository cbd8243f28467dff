/*
 * Keeps the state of one download in a private SharedPreferences file named by the constructor
 * key, so each key has its own record. The file holds two groups of entries. One is the download
 * record: url, md5, path, decompress path, version, abi, size, segment count and one entry per
 * segment. The other is a set of use_ prefixed entries written by saveUseInfo. Getters fall back
 * to an empty string, or to -1 for size and segment count, so an absent value can be told apart.
 * clear resets the download record but leaves every use_ entry as it is.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.lynx.webview.internal.TTWebContext;

public class DownloadCache {
    private final SharedPreferences prefs;

    /**
     * The context from TTWebContext.ᝇ() is used at once, so it must be non-null before any cache
     * is built.
     */
    public DownloadCache(String key) {
        prefs = TTWebContext.ᝇ().getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /**
     * Segment entries are keyed by position, so index 2 gives "segNum_2". clear uses the same
     * scheme to find them.
     */
    private String segmentKey(int index) {
        return "segNum_" + index;
    }

    public String getMd5() {
        return prefs.getString("md5", "");
    }

    public long getSize() {
        return prefs.getLong("size", -1L);
    }

    public String getUrl() {
        return prefs.getString("url", "");
    }

    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        // The count is read before any removal is applied, so it still says how many segment
        // entries exist. With a count of 3, segNum_0 to segNum_2 are removed. An absent count
        // reads as -1, and then no segment key is touched.
        int segNum = getSegNum();
        if (segNum > 0) {
            for (int i = 0; i < segNum; i++) {
                editor.remove(segmentKey(i));
            }
        }
        editor.remove("url");
        editor.remove("md5");
        editor.remove("path");
        editor.remove("decompress_path");
        editor.remove("version");
        editor.remove("abi");
        editor.remove("segNum");
        editor.remove("size");
        editor.remove("finish");
        editor.remove("decompress_fail_count");
        editor.remove("download_handler_type");
        // apply commits all the removals as one batch. In-memory reads see the change at once, and
        // the disk write happens in the background.
        editor.apply();
    }

    public String getDecompressPath() {
        return prefs.getString("decompress_path", "");
    }

    public String getUseMd5() {
        return prefs.getString("use_md5", "");
    }

    /**
     * All values go through one editor, so the use_ entries change together. No download-record
     * key is modified.
     */
    public void saveUseInfo(String url, String md5, String path, String decompressPath, String version, String abi, long size) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("use_url", url);
        editor.putString("use_md5", md5);
        editor.putString("use_path", path);
        editor.putString("use_decompress_path", decompressPath);
        editor.putString("use_version", version);
        editor.putString("use_abi", abi);
        editor.putLong("use_size", size);
        editor.apply();
    }

    public String getUseVersion() {
        return prefs.getString("use_version", "");
    }

    public String getUseAbi() {
        return prefs.getString("use_abi", "");
    }

    public String getUseDecompressPath() {
        return prefs.getString("use_decompress_path", "");
    }

    public String getVersion() {
        return prefs.getString("version", "");
    }

    public String getAbi() {
        return prefs.getString("abi", "");
    }

    public int getSegNum() {
        return prefs.getInt("segNum", -1);
    }

    public String getPath() {
        return prefs.getString("path", "");
    }
}
