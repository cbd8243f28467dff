/*
 * Hosts a web page full screen inside a popup. ဦ adjusts the host window's soft-input handling,
 * builds a JLWebView inside dialogContentLay and loads ringUrl. It also installs a listener that
 * sends back presses to handleBackPress. The page can end the popup through the KuYinExt bridge,
 * whose callback is posted onto the WebView's thread before ᤈ() runs. When ᢕ runs, the close
 * callback fires first, and then the WebView is destroyed, detached and dropped from the field.
 */
package com.garrilix.mycd.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import com.garrilix.common.webview.JLWebView
import com.garrilix.mycd.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import java.net.URLDecoder
import unnamed.JsBridge
import unnamed.PopupEventListener
import unnamed.WebViewCallback

/**
 * 全屏网页弹窗（FullScreenPopupView + JLWebView 实现）。
 *
 * - 全屏展示 ringUrl 对应的网页。
 * - 返回键优先在 WebView 内后退，否则关闭弹窗。
 * - 注册 JS 接口 KuYinExt，允许 H5 触发关闭。
 * - 关闭时执行关闭回调并释放 WebView。
 */
@SuppressLint("ViewConstructor")
class VideoRingDialog(
    private val activity: Activity,
    private val ringUrl: String,
    private val close: () -> Unit,
) : FullScreenPopupView(activity), WebViewCallback, DownloadListener {

    private var webView: JLWebView? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_empty_view

    override fun ဦ() {
        super.ဦ()
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the input method.
        // SOFT_INPUT_ADJUST_RESIZE shrinks the content when the keyboard opens, so text fields in
        // the page stay reachable.
        hostWindow.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        initWebView()

        // Only onBackPressed does anything here. It returns true on every back press, after
        // handleBackPress has chosen between going back in the page and calling ᤈ().
        ಕ.ი = object : PopupEventListener {
            override fun onShow(popupView: BasePopupView?) {}

            override fun onClickOutside(popupView: BasePopupView?) {}

            override fun onKeyBoardStateChanged(popupView: BasePopupView?, newOffset: Int) {}

            override fun onDrag(
                popupView: BasePopupView?,
                newOffset: Int,
                fraction: Float,
                isPopupClosing: Boolean
            ) {
            }

            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                handleBackPress()
                return true
            }

            override fun beforeShow(popupView: BasePopupView?) {}

            override fun onCreated(popupView: BasePopupView?) {}

            override fun beforeDismiss(popupView: BasePopupView?) {}

            override fun onDismiss(popupView: BasePopupView?) {}
        }
    }

    /**
     * 创建并配置 WebView，加载页面并注册回调/JS Bridge。
     */
    @SuppressLint("AddJavascriptInterface")
    private fun initWebView() {
        webView = JLWebView(activity, activity).apply {
            // Inside apply, this is the new JLWebView, so the bridge posts through that view. The
            // interface is registered before loadUrl so that it exists when the first page loads.
            addJavascriptInterface(JsBridge { postDismiss(this) }, "KuYinExt")
            setWebLoadingListener(this@VideoRingDialog)
            setDownloadListener(this@VideoRingDialog)
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            setBackgroundColor(Color.TRANSPARENT)

        }
        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )
        findViewById<LinearLayout>(R.id.dialogContentLay).addView(webView, param)
        webView?.run {
            loadUrl(ringUrl)
        }
    }

    /**
     * 返回键处理：
     * - 可后退且当前页不是初始页时，后退到上一页。
     * - 否则关闭弹窗。
     */
    private fun handleBackPress() {
        val webView = webView
        // The decoded current URL is compared with ringUrl. A page whose percent-encoded address
        // decodes to ringUrl counts as the start page and leads to ᤈ() instead of goBack. An empty
        // current URL or an empty ringUrl does the same.
        if (webView?.canGoBack() == true) {
            val url = URLDecoder.decode(webView.curLoadUrl)
            if (url.isNullOrEmpty() || ringUrl.isEmpty() || ringUrl == url) {
                ᤈ()
            } else {
                webView.goBack()
            }
        } else {
            ᤈ()
        }
    }

    override fun ᢕ() {
        super.ᢕ()
        close()
        destroyWebView()
    }

    /**
     * 通过 WebView 切到主线程关闭弹窗（JS 接口回调不在主线程）。
     */
    private fun postDismiss(view: JLWebView) {
        // Methods exposed through addJavascriptInterface are called on a background thread, so ᤈ()
        // is queued on the view's UI thread instead of being called directly.
        view.post {
            ᤈ()
        }
    }

    /**
     * 解绑 WebView，释放资源。
     */
    private fun destroyWebView() {
        // The field is cleared before destroy, so a second call returns at the elvis check. The
        // view is then removed from whatever ViewGroup still holds it.
        val wv = webView ?: return
        webView = null
        wv.destroy()
        (wv.parent as? ViewGroup)?.removeView(wv)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // Any non-empty download URL is opened with ACTION_VIEW and CATEGORY_BROWSABLE. The user
        // agent, content disposition, MIME type and length are ignored.
        if (url.isNullOrEmpty().not()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)  //交给外部应用处理下载
        }
    }

    /**
     * The page, resource, progress and error callbacks below are empty, so loading events change
     * nothing in this popup.
     */
    override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {

    }

    override fun onPageFinished(webView: WebView?, s: String?) {

    }

    override fun onLoadResource(view: WebView?, s: String?) {

    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?,
    ) {

    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
    }
}
