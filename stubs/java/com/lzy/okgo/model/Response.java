// Stand-in for OkGo's com.lzy.okgo.model.Response (library not served): the outcome of a request;
// Ժ() is the shrunk name the app calls for its failure.
package com.lzy.okgo.model;

public final class Response<T> {
    private final Throwable exception;

    public Response(Throwable exception) { this.exception = exception; }

    public Throwable Ժ() { return exception; }
}
