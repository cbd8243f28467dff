// Stand-in for OkGo's com.lzy.okgo.request.base.Request (library not served): a request of result T,
// R its own type; the app only passes it through its callback.
package com.lzy.okgo.request.base;

public abstract class Request<T, R extends Request> {
}
