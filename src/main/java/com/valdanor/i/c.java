package com.valdanor.i;

/**
 * 上报请求失败
 */
public class c extends Exception {
    public c(String message) {
        super(message);
    }
}
