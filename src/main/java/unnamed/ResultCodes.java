/*
 * Three numeric result codes kept as mutable public static ints.
 */
package unnamed;

public class ResultCodes {

    public static int CODE_40000 = 40000;

    public static int CODE_40003 = 40003;

    public static int CODE_40002 = 40002;
}
