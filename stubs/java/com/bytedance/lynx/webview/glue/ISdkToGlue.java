// Stands in for the TT webview SDK's interface from the SDK to its loaded kernel glue.
package com.bytedance.lynx.webview.glue;

public interface ISdkToGlue {
}
