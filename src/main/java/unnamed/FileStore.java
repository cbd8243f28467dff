package unnamed;

import android.content.Context;

import java.io.File;

/**
 * crash文件的存放目录
 */
public class FileStore {
    public static File getCrashDir(Context context) {
        File dir = new File(context.getFilesDir(), "pddcrash");
        dir.mkdirs();
        return dir;
    }

    public static File createCrashFile(Context context, String name, long time) {
        return new File(getCrashDir(context), name + "_" + time + ".pddcrash");
    }
}
