/*
 * Decodes an InputStream into a Bitmap once, at construction. The decode options are kept so
 * getMimeType can return outMimeType. A thrown exception is reported and swallowed, and the bitmap
 * then stays null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class StreamBitmap {

    private Bitmap bitmap = null;

    private final BitmapFactory.Options options = new BitmapFactory.Options();

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getMimeType() {
        return this.options.outMimeType;
    }

    public StreamBitmap(InputStream inputStream) {
        try {
            this.bitmap = BitmapFactory.decodeStream(inputStream, null, this.options);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            e.printStackTrace();
        }
    }
}
