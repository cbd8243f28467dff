package com.valdanor.exception;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
