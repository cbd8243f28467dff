/*
 * Decides whether error reports may be uploaded, using counters kept in the app's
 * SharedPreferences. The ErrorReporter config supplies a daily cap per report type, and
 * checkDailyLimit counts uploads per date. A minimum interval is checked against the time that
 * saveLastUpload stored for the same buffer, so saveLastUpload must run after an upload for later
 * interval checks to see it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashExtraUtils {

    public static boolean canUploadFrequent(String buffer, int type, long happenTimeStamp) {
        boolean canUploadFrequent = checkUploadInterval(
                buffer, type, happenTimeStamp,
                ErrorReporter.getInstance().getConfig().getMinInterval(type));
        return canUploadFrequent;
    }

    public static boolean canUploadToday(int type) {
        int dailyUpload = ErrorReporter.getInstance().getConfig().getDailyLimit(type);
        boolean canUploadToday = checkDailyLimit(type, dailyUpload);
        return canUploadToday;
    }

    /**
     * Checking also reserves a slot, because each allowed call increments the stored count.
     * Example with a limit of 3: stored {"crash":2} gives 2 < 3, so it returns true and writes
     * {"crash":3}; the next call sees 3 >= 3 and returns false without writing.
     */
    public static boolean checkDailyLimit(int type, int dailyUpload) {
        boolean result = true;
        String name = getTypeName(type);
        String currentDate = CommonUtil.getCurrentDateShort();
        SharedPreferences sp = AppHolder.getInstance().getPreferences();
        String uploadInfo = sp.getString(currentDate, "");

        PapmLog.info("Papm.Crash.Extra.Utils",
                "canUploadToday: " + uploadInfo);

        JSONObject obj = null;
        int todayUpload = 0;
        if (!TextUtils.isEmpty(uploadInfo)) {
            try {
                obj = new JSONObject(uploadInfo);
                todayUpload = obj.optInt(name);
                if (todayUpload >= dailyUpload) {
                    // 当天上报次数已经达到最大值，不再允许上报
                    result = false;
                    PapmLog.error("Papm.Crash.Extra.Utils",
                            "DAILY_UPLOAD_MAX can not upload more");
                }
            } catch (JSONException e) {
                // Invalid stored JSON leaves obj null and result true, so the block below
                // overwrites it with a fresh count of 1.
                e.printStackTrace();
            }
        }

        if (result) {
            try {
                if (obj == null) {
                    obj = new JSONObject();
                }
                // 记录当天上报的条数
                obj.put(name, todayUpload + 1);
                sp.edit()
                        .putString(currentDate, obj.toString())
                        .commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Each call stores a new one-entry object, so only the latest buffer and its time are kept per
     * type; an empty buffer writes nothing.
     */
    public static void saveLastUpload(String buffer, int type, long happenTimeStamp) {
        String name = getTypeName(type);
        if (TextUtils.isEmpty(buffer)) {
            return;
        }

        try {
            SharedPreferences sp = AppHolder.getInstance().getPreferences();
            String key = "last_" + name + "_info";
            JSONObject obj = new JSONObject();
            obj.put(buffer, happenTimeStamp);
            sp.edit()
                    .putString(key, obj.toString())
                    .commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first tag, in array order, found anywhere in the name; for example "app:titan"
     * gives "titan", and no match gives "main".
     */
    public static String getProcessTag(String process) {
        String[] processTag = {"ant", "titan", "support", "damon", "dexopt", "lifecycle"};
        for (String tag : processTag) {
            if (process.contains(tag)) {
                return tag;
            }
        }
        return "main";
    }

    /**
     * Any type other than 1 to 4 maps to an empty name, so all such types share the same stored
     * counters.
     */
    public static String getTypeName(int type) {
        String name = "";
        if (type == 1) {
            name = "crash";
        } else if (type == 2) {
            name = "anr";
        } else if (type == 3) {
            name = "wrong";
        } else if (type == 4) {
            name = "xlog";
        }
        return name;
    }

    public static boolean checkUploadInterval(
            String buffer, int type, long happenTimeStamp, long minUploadInterval) {
        String name = getTypeName(type);
        boolean canUploadFrequent = true;
        // An empty buffer is never throttled, and this method only reads state without recording
        // anything.
        if (TextUtils.isEmpty(buffer)) {
            return canUploadFrequent;
        }

        SharedPreferences sp = AppHolder.getInstance().getPreferences();
        String key = "last_" + name + "_info";
        String lastUploadInfo = sp.getString(key, "");
        PapmLog.info("Papm.Crash.Extra.Utils",
                key + " : " + lastUploadInfo + " happenTime: "
                        + happenTimeStamp + " minUploadInterval: " + minUploadInterval);

        if (!TextUtils.isEmpty(lastUploadInfo)) {
            try {
                JSONObject uploadInfo = new JSONObject(lastUploadInfo);
                // optLong gives 0 when a different buffer was stored last, so the check normally
                // passes. Example: stored 1000, event 1500, interval 600 gives 500 < 600, so the
                // upload is refused.
                long lastUploadTimeStamp = uploadInfo.optLong(buffer);
                if (happenTimeStamp - lastUploadTimeStamp < minUploadInterval) {
                    PapmLog.error("Papm.Crash.Extra.Utils",
                            "canUploadFrequent upload too frequent.");
                    canUploadFrequent = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return canUploadFrequent;
    }
}
