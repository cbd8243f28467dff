/*
 * Listener for WebView page events: load progress, page start and finish, each resource load, and
 * HTTP or network errors, using the parameters of the matching platform WebViewClient and
 * WebChromeClient callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewCallback {
    void onProgressChanged(WebView view, int newProgress);
    void onPageStarted(WebView view, String url, Bitmap favicon);
    void onPageFinished(WebView view, String url);
    void onLoadResource(WebView view, String url);
    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}
