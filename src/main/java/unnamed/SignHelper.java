package unnamed;

import org.json.JSONObject;

/**
 * 请求签名: 时间戳 + 时间戳与 token 的 MD5
 */
public class SignHelper {

    public static String sign(String timestamp) {
        JSONObject object = new JSONObject();
        try {
            object.put("timestamp", timestamp);
            object.put("sign", RequestCryptoUtil.md5Hex(timestamp + UserManager.getInstance().getToken()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
