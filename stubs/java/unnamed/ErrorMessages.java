// Stands in for the content SDK's error texts.
package unnamed;

public class ErrorMessages {
    public static String getMessage(int code) {
        switch (code) {
            case -1: return "network error";
            case -2: return "bad response";
            case -3: return "no content";
            default: return "error " + code;
        }
    }

    public static String getErrorMessage(int code) {
        return getMessage(code);
    }
}
