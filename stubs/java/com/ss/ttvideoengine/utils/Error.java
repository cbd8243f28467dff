// Stands in for TTVideoEngine's error.
package com.ss.ttvideoengine.utils;

public class Error {
    public final String domain;
    public final int code, internalCode;
    public final String description;

    public Error(int code, String description) {
        this("", code, 0, description);
    }

    public Error(String domain, int code, String description) {
        this(domain, code, 0, description);
    }

    public Error(String domain, int code, int internalCode, String description) {
        this.domain = domain;
        this.code = code;
        this.internalCode = internalCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Error{" + domain + " code=" + code + "/" + internalCode + ", " + description + "}";
    }
}
