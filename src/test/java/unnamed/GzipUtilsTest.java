package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;

public class GzipUtilsTest {
    @Test
    public void unpacksGzipAndRefusesBrokenData() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write("{\"code\":1}".getBytes("UTF-8"));
        }
        assertEquals("{\"code\":1}", GzipUtils.gunzipToString(out.toByteArray(), "UTF-8"));
        assertNull(GzipUtils.gunzipToString(new byte[]{1, 2, 3}, "UTF-8"));
        assertNull(GzipUtils.gunzipToString(new byte[0], "UTF-8"));
    }
}
