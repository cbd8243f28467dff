/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getCacheSizeMb sums both trees through getFolderSize and converts
 * the total with bytesToMb. clearCache walks the same two roots through deleteRecursively.
 */
package com.garrilix.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtil {

    /**
     * 获取cache文件夹的size
     */
    public static int getCacheSizeMb(Context context) throws Exception {
        long size = 0;
        //app的文件大小
        size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return bytesToMb(size);
    }


    /**
     * 清空cache文件夹
     */
    public static void clearCache(Context context) {
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }


    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Any exception during the walk, including one from a listing that cannot be read, is
            // caught below, so the size gathered so far is returned instead of being thrown.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    // 删除文件/文件夹
    private static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            // Deletion stops at the first child that fails, which leaves later siblings and this
            // directory in place.
            for (String name : children) {
                boolean success = deleteRecursively(new File(file, name));
                if (!success) {
                    return false;
                }
            }
        }

        return file != null && file.delete();
    }

    /**
     * 文件换算单位 bytes->MB
     */
    public static int bytesToMb(long bytes) {
        // Integer division truncates at each step: 1,572,864 bytes gives 1536 KB and then 1 MB,
        // and anything under 1,048,576 bytes reports 0.
        return (int) (bytes / 1024 / 1024);
    }

}
