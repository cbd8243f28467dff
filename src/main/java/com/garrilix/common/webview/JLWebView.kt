package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebViewCallback

/**
 * App 内网页: 开启 JS 与本地存储, 加载过程交给 WebViewCallback
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class JLWebView(context: Context, private val activity: Activity) : WebView(context) {
    private var callback: WebViewCallback? = null

    /** 布局中声明时, 所在页面即布局的 Context */
    constructor(context: Context, attrs: AttributeSet?) : this(context, context as Activity) {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.id)).run { id = getResourceId(0, NO_ID); recycle() }
    }

    /** 当前加载的页面地址 */
    var curLoadUrl: String? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                callback?.onProgressChanged(view, newProgress)
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                curLoadUrl = url
                callback?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                callback?.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView, url: String?) {
                callback?.onLoadResource(view, url)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                callback?.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                callback?.onReceivedError(view, request, error)
            }
        }
    }

    fun setWebLoadingListener(callback: WebViewCallback?) {
        this.callback = callback
    }
}
