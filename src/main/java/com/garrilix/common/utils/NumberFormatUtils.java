/*
 * Formats doubles as decimal strings with fixed patterns. Each call builds a new DecimalFormat,
 * which uses the default locale's symbols and half-even rounding.
 */
package com.garrilix.common.utils;

import java.text.DecimalFormat;
import java.util.Locale;

public class NumberFormatUtils {
    private static final Locale LOCALE = Locale.CHINA;

    /**
     * '#' digits drop trailing zeros: 2.5 gives "2.5" and 2.0 gives "2".
     */
    public static String formatOptionalDecimals(double number) {
        return new DecimalFormat("#.##").format(number);
    }
    public static String formatSixDecimals(double number) {
        return new DecimalFormat("0.000000").format(number);
    }

    // 保留两位小数且不足补零
    public static String formatTwoDecimals(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    public static String formatThreeDecimals(double number) {
        return new DecimalFormat("0.000").format(number);
    }
}
