// Stands in for the TT webview SDK's plugin invoker interface.
package com.bytedance.lynx.webview.glue;

public interface ITTWebViewPluginInvoker {
    boolean inform(String key, Object value);

    Object query(String key);
}
