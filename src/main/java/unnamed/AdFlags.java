/*
 * Two independent public static switches, both false until some code sets them.
 */
package unnamed;

public class AdFlags {
   public static boolean enabled = false;
   public static boolean active = false;
}
