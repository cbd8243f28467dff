/*
 * Exposes closeWindow to WebView JavaScript and forwards it to the given Dismissible, doing
 * nothing when that is null.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public class JsBridge {

    private Dismissible closeListener;

    public JsBridge(Dismissible closeListener) {
        this.closeListener = closeListener;
    }

    @JavascriptInterface
    public void closeWindow() {
        if (closeListener != null) {
            closeListener.close();
        }
    }
}
