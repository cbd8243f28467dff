// Stand-in for OkGo's com.lzy.okgo.model.Response (library not served): a request's body or its
// failure; Ժ() is the shrunk name the app calls for the failure.
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> r = new Response<>();
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(Throwable exception) {
        Response<T> r = new Response<>();
        r.exception = exception;
        return r;
    }

    public T body() { return body; }

    public boolean isSuccessful() { return exception == null; }

    public Throwable Ժ() { return exception; }
}
