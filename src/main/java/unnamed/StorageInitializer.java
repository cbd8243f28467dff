package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 广告SDK的存储目录
 */
public class StorageInitializer {
    private static final StorageInitializer instance = new StorageInitializer();
    private File dir;

    public static StorageInitializer getInstance() {
        return instance;
    }

    public void init(Context context) {
        dir = new File(context.getFilesDir(), "amiibo");
        dir.mkdirs();
    }
}
