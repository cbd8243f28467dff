package com.valdanor.i;

/**
 * 上报请求失败
 */
public class ReportFailedException extends Exception {
    public ReportFailedException(String message) {
        super(message);
    }
}
