/*
 * Wraps request parameters in a hybrid scheme: they are signed, serialized to JSON, encoded and
 * AES-encrypted with a fresh 16-character random key, and that key is encrypted with an RSA public
 * key. decryptData reverses this by RSA-decrypting the key, then AES-decrypting and decoding the
 * data; md5Hex and toHex give lowercase hex digests.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.TreeMap;

public class RequestCryptoUtil {

    /**
     * 字符串MD5
     */
    public static String md5Hex(String source) {
        // Any exception, including a NullPointerException from a null source, is caught, and the
        // method returns an empty string instead of throwing.
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source.getBytes());
            return toHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String toHex(byte[] buffer) {
        StringBuilder md5str = new StringBuilder();
        for (byte tmp : buffer) {
            // "%02x" keeps leading zeros, so each byte gives exactly two hex digits: 0x0a becomes
            // "0a" and -1 becomes "ff", and a 16-byte MD5 digest gives 32 characters.
            String hex = String.format("%02x", tmp);
            md5str.append(hex);
        }
        return md5str.toString();
    }

    /**
     * 加密发送的原始数据
     */
    public static TreeMap<String, String> encryptParams(TreeMap<String, String> info) throws Exception {
        TreeMap<String, String> map = new TreeMap<>();

        //对info数据进行RSA签名
        String privateKey = SignUtil.sign(info, "YOUR_RSA_PRIVATE_KEY");
        // Puts the signature into the caller's own map before serialization, so the caller's info
        // is modified and the JSON includes "sign".
        info.put("sign", privateKey);

        //转换为json，使用AES加密
        String raw = com.alibaba.fastjson.JSON.toJSONString(info);
        String aespassword = unnamed.RandomUtil.generateRandomString(16);
        String encrypt_aes = AesUtil.encrypt(DataCodec.encode(raw), aespassword);
        //rsa加密
        String encryptkey = RsaUtil.encryptByPublicKey(aespassword,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjuDhaQI/lhzg93yeUi2PVB/23rmlIzHVnnt0sCq8BAObsKTDOKSjQttUixfge62ISoL1UkyTpZ0zxgxvF1yZp5ihZofyvqdLp2p1IOpaVjSMC0o8aHCxzTCtm6jCQZkNj8Ct3zy0VFKYU6ib++fLkLRkF/DeqrmeQqNvxjQDjHP7O+bIGLyjI655Scr3H4ANq7YBmzZM/amdoLthkXjEnOVx1wtcAHhOVlq6uiuuj0EA9FWRuV4i4/MQOEEC0RZAfuCp87pJz10xiF00cvf9qxZ4KUc+pmchlzVtY1QVmdaXfWSRDA637FsWH1PyVhTVa/6sJXWFZtLn+Bkv4xQ6pwIDAQAB");

        Logger.debug("QdRequestUtil", "加密前的请求数据 info = " + raw);
        Logger.debug("QdRequestUtil", "加密后的请求数据 sign = " + privateKey);
        Logger.info("QdRequestUtil", "加密后的请求数据 data = " + encrypt_aes);
        Logger.info("QdRequestUtil", "加密后的请求数据 encryptkey = " + encryptkey);

        // Only the encrypted payload, the RSA-wrapped AES key and the app id are returned.
        map.put("data",encrypt_aes);
        map.put("token",encryptkey);
        map.put("app_id","YOUR_APP_ID");
        return map;
    }

    /**
     * 解密服务器返回的数据
     */
    public static String decryptData(String data,String aesKey)throws Exception {
        //解密aeskey
        String rsaPassword = RsaUtil.decryptByPrivateKey(aesKey ,"YOUR_RSA_PRIVATE_KEY");
        //解密数据
        String s = DataCodec.decode(AesUtil.decrypt(data,rsaPassword));
        Logger.debug("QdRequestUtil","解密后的明文 :data ="+s);
        return s;
    }
}
