package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class SizeUtil {
    /** 数据分区与外部存储的剩余/总空间 */
    public static String getStorageInfo(Context context) {
        return "data:" + stat(Environment.getDataDirectory().getPath()) + ",external:" + stat(context.getExternalFilesDir(null) == null ? Environment.getDataDirectory().getPath() : context.getExternalFilesDir(null).getPath());
    }

    private static String stat(String path) {
        try {
            StatFs fs = new StatFs(path);
            return MemoryUtil.formatByteSize(fs.getAvailableBytes()) + "/" + MemoryUtil.formatByteSize(fs.getTotalBytes());
        } catch (Exception e) {
            return "unknown";
        }
    }
}
