/*
 * File helpers that list regular-file paths recursively, read a whole file into a byte array, and
 * append bytes through a memory-mapped region. Errors are printed and then either swallowed or
 * reported as null; they are never thrown.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * 将 file 中所有文件按照树形结构列出
     * 1.文件，直接存储
     * 2.文件夹，将其下所有文件存储
     *
     * @param file 文件/文件夹地址
     * @return 列出的文件地址列表
     */
    @NonNull
    public static List<String> listFilePaths(@NonNull File file) {
        List<String> filePaths = new ArrayList<>();
        collectFilePaths(file, filePaths);
        return filePaths;
    }

    /**
     * Depth-first walk that adds only non-directory paths. Directories add nothing themselves, and
     * neither do directories whose listFiles returns null. A plain file passed at the top is
     * listed on its own.
     */
    private static void collectFilePaths(@NonNull File file, @NonNull List<String> filePaths) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) return;
            for (File f : files) {
                if (f != null) {
                    collectFilePaths(f, filePaths);
                }
            }
        } else {
            filePaths.add(file.getPath());
        }
    }


    /**
     * 将文件读取成字节流，当异常时，返回 null
     *
     * @param file 文件
     * @return 字节流
     */
    public static byte[] readBytes(File file) {
        // The buffer is sized from the file's length at call time and filled by a single read
        // call.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream stream = new FileInputStream(file)) {
            stream.read(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bytes;
    }

    /**
     * 使用内存映射文件将字节流追加写入到文件末尾
     */
    public static void writeBytes(byte[] buffer, File file) {
        RandomAccessFile accessFile = null;
        try {
            accessFile = new RandomAccessFile(file, "rw");
            FileChannel channel = accessFile.getChannel();
            // Maps buffer.length bytes starting at the current end of the file, which extends the
            // file so the put lands after the existing content. For a 10-byte file and a 4-byte
            // buffer, the mapped bytes are 10 to 13.
            MappedByteBuffer mappedByteBuffer = channel.map(FileChannel.MapMode.READ_WRITE, channel.size(), buffer.length);
            mappedByteBuffer.put(buffer);
            // force writes the mapped bytes to storage before finally closes the file.
            mappedByteBuffer.force();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (accessFile != null) {
                try {
                    accessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
