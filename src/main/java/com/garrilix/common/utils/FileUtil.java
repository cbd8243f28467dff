/*
 * Deletes a file, or a whole directory tree depth-first, and records the outcome in the static
 * deleteSuccess field. Each call overwrites that field and returns it.
 */
package com.garrilix.common.utils;

import java.io.File;

import unnamed.Logger;

public class FileUtil {
    public static boolean deleteSuccess;

    public static boolean deleteFile(File file) {
        try {
            if (file.isFile()) {
                deleteSuccess = file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
                // The children's results are ignored. The returned value reflects this directory's
                // own delete(), which fails while anything remains inside it.
                deleteSuccess = file.delete();
            }
        } catch (Exception e) {
            deleteSuccess = false;
            e.printStackTrace();
            Logger.d("FileUtil", "AppFileMgr-->>deleteFile 文件删除出现异常！" + e.getMessage());
        }
        return deleteSuccess;
    }
}
