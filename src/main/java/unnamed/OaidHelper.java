package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备 OAID 参数: 首次调用时开始读取, 读到后返回 {"id": oaid}, 读不到为 null
 */
public class OaidHelper {
    private static boolean started;

    public static Map<String, String> getOaidMap(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance();
        synchronized (OaidHelper.class) {
            if (!started) {
                started = true;
                provider.init(context, null);
            }
        }
        String oaid = provider.getOaid();
        if (oaid == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", oaid);
        return map;
    }
}
