package unnamed;

public class HashUtil {
    public static String hash(String value) {
        return CommonUtil.md5(value == null ? "" : value);
    }
}
