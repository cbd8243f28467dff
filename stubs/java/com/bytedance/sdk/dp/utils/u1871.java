// Stands in for the content SDK's digest helper (shrunk name as called: ဥ = md5 hex of a string).
package com.bytedance.sdk.dp.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class u1871 {
    public static String ဥ(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return "";
        }
    }
}
