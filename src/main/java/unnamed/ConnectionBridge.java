/*
 * Declares abstract operations over pools, addresses, stream allocations, routes, connection
 * specs, header builders and responses, with no behaviour of its own. Callers reach an
 * implementation through the public static sharedInstance. That field starts as null until a
 * concrete subclass is assigned, so every call through it depends on that assignment happening
 * first.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class ConnectionBridge {
    /**
     * Public and reassignable; whichever assignment happened last is what every caller reaches.
     */
    public static ConnectionBridge sharedInstance;


    public abstract Socket openSocket(com.bytedance.sdk.dp.proguard.bu.ue0f pool,
                                      com.bytedance.sdk.dp.proguard.bu.u906 address,
                                      com.bytedance.sdk.dp.proguard.bx.u14bb streamAllocation);

    public abstract void configureTls(com.bytedance.sdk.dp.proguard.bu.udc3 connectionSpec, SSLSocket sslSocket,
                                      boolean isFallback);

    public abstract void addHeaderLine(com.bytedance.sdk.dp.proguard.bu.u9ad.u906 builder, String line);

    public abstract void addLenientHeader(com.bytedance.sdk.dp.proguard.bu.u9ad.u906 builder, String name,
                                                 String value);

    public abstract void addConnection(com.bytedance.sdk.dp.proguard.bu.ue0f pool,
                                       com.bytedance.sdk.dp.proguard.bx.uc95 connection);

    public abstract com.bytedance.sdk.dp.proguard.bx.u53a getStreamAllocation(
            com.bytedance.sdk.dp.proguard.bu.ue0f pool);

    public abstract com.bytedance.sdk.dp.proguard.bx.uc95 acquireConnection(com.bytedance.sdk.dp.proguard.bu.ue0f pool,
                                                  com.bytedance.sdk.dp.proguard.bu.u906 address,
                                                  com.bytedance.sdk.dp.proguard.bx.u14bb streamAllocation,
                                                  com.bytedance.sdk.dp.proguard.bu.u1871 route);

    public abstract boolean isConnectionReusable(com.bytedance.sdk.dp.proguard.bu.ue0f pool,
                                                 com.bytedance.sdk.dp.proguard.bx.uc95 connection);

    public abstract int responseCode(com.bytedance.sdk.dp.proguard.bu.uc95.u906 response);

    /**
     * Takes two values of the same type, so the implementation alone decides what counts as the
     * same.
     */
    public abstract boolean isSameAddress(com.bytedance.sdk.dp.proguard.bu.u906 a,
                                          com.bytedance.sdk.dp.proguard.bu.u906 b);
}
