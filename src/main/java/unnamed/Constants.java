/*
 * Holds DEFAULT_KEY, a mutable static string that stays null until assigned.
 */
package unnamed;

public final class Constants {
    public static String DEFAULT_KEY;
}
