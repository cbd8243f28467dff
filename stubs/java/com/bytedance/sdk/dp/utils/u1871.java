// Stands in for the content SDK's digest and signing helper (shrunk names as called: ဥ = md5 hex,
// ሊ = nonce, आ = salt, ᡱ = signature: sha1 hex of the sorted parts, ᐘ = the partner's secret as stored).
package com.bytedance.sdk.dp.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class u1871 {
    public static final String ᐘ = secret();
    private static final java.security.SecureRandom random = new java.security.SecureRandom();

    private static String secret() {
        android.content.Context c = InnerManager.getContext();
        String k = c == null ? null : unnamed.ConfigStore.getString(c, "secure_key");
        return k == null ? "" : k;
    }

    private static String hex(String alg, String s) {
        try {
            byte[] d = MessageDigest.getInstance(alg).digest(s.getBytes("UTF-8"));
            return String.format("%0" + (d.length * 2) + "x", new BigInteger(1, d));
        } catch (Exception e) {
            return "";
        }
    }

    public static String ሊ() {
        return Long.toHexString(random.nextLong());
    }

    public static String आ() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public static String ᡱ(String... parts) {
        String[] p = parts.clone();
        java.util.Arrays.sort(p);
        return hex("SHA-1", String.join("", p));
    }

    public static String ဥ(String s) {
        return hex("MD5", s);
    }
}
