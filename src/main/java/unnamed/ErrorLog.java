package unnamed;

import android.util.Log;

public class ErrorLog {
    public static void print(Throwable e) {
        Log.w("ErrorLog", e);
    }
}
