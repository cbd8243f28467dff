/*
 * Formats durations as minutes and seconds, and timestamps with one cached SimpleDateFormat per
 * thread. isToday compares two timestamps by their formatted day strings.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {

    /**
     * One builder shared across all calls; formatDuration clears it before each use.
     */
    private static StringBuilder builder;
    public static String DATE_PATTERN = "yyyy-MM-dd";
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();

    /**
     * Minutes are never split into hours and are padded to two digits. 125 gives "02:05", and 3725
     * gives "62:05".
     */
    public static String formatDuration(int allSeconds) {
        if (builder == null) {
            builder = new StringBuilder();
        } else {
            builder.delete(0, builder.length());
        }
        int minutes = allSeconds / 60;
        if (minutes <= 0) {
            builder.append("00");
            builder.append(":");
        } else if (minutes < 10) {
            builder.append("0");
            builder.append(minutes);
            builder.append(":");
        } else {
            builder.append(minutes);
            builder.append(":");
        }

        int seconds = allSeconds % 60;
        if (seconds < 10) {
            builder.append("0");
            builder.append(seconds);
        } else {
            builder.append(seconds);
        }
        return builder.toString();
    }

    /**
     * Each thread keeps one formatter whatever the pattern, so the pattern is applied again on
     * each reuse. The locale is fixed when that thread's formatter is first created.
     */
    private static SimpleDateFormat getFormat(String str) {
        SimpleDateFormat format = formatCache.get();
        if (format == null) {
            format = new SimpleDateFormat(str, Locale.getDefault());
            formatCache.set(format);
        } else {
            format.applyPattern(str);
        }
        return format;
    }

    /**
     * Matches when both timestamps give the same yyyy-MM-dd string in the default time zone.
     */
    public static boolean isToday(long timestamp) {
        java.lang.String time1 = format2(timestamp, DATE_PATTERN);
        String time2 = format2(System.currentTimeMillis(), DATE_PATTERN);
        return time1.equals(time2);
    }

    public static java.lang.String format2(long timestamp, String str) {
        SimpleDateFormat format = getFormat(str);
        return format.format(timestamp);
    }
}
