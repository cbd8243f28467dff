/*
 * Decompresses gzip bytes into text, with a helper that closes streams while swallowing their IO
 * errors.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtils {

    /**
     * Returns null for null or empty input and for any IOException, such as data that is not gzip
     * or an unsupported charset name. Otherwise it returns the whole decompressed output decoded
     * with the given charset.
     */
    public static String gunzipToString(byte[] gzipData, String charset) {
        GZIPInputStream decompressor = null;
        if (gzipData == null || gzipData.length == 0) {
            return null;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        ByteArrayInputStream source = new ByteArrayInputStream(gzipData);
        try {
            decompressor = new GZIPInputStream(source);
            byte[] buf = new byte[256];
            int rc;
            // read returns -1 only at end of stream, so each chunk of up to 256 bytes is copied
            // until then.
            while ((rc = decompressor.read(buf)) >= 0) {
                buffer.write(buf, 0, rc);
            }
            decompressor.close();
            return new String(buffer.toByteArray(), charset);
        } catch (IOException e) {
            return null;
        } finally {
            // These closes cover the failure paths; on success the decompressor was already closed
            // above.
            closeQuietly(decompressor);
            closeQuietly(source);
            closeQuietly(buffer);
        }

    }

    /**
     * Returns true for null or a successful close and false when close throws IOException. Other
     * exceptions still propagate.
     */
    public static boolean closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return true;
        }
        boolean close;
        try {
            closeable.close();
            close = true;
        } catch (IOException e) {
            close = false;
        }
        return close;
    }
}
