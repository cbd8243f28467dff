package unnamed;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 请求明文的传输编码（URL 编码，UTF-8）
 */
public class DataCodec {
    public static String encode(String data) throws Exception {
        return URLEncoder.encode(data, "UTF-8");
    }

    public static String decode(String data) throws Exception {
        return URLDecoder.decode(data, "UTF-8");
    }
}
