// Stands in for the content SDK's player callback (shrunk names as called: a() prepared, b() render start,
// c() complete, a(int,int) state/info, b(int,int) video size, a(long) progress, ಕ(code,msg,extra) error).
package com.bytedance.sdk.dp.host.vod;

public interface u1871 {
    void a();

    void b();

    void c();

    void a(int what, int extra);

    void b(int width, int height);

    void a(long position);

    void ಕ(int code, String msg, Throwable t);
}
