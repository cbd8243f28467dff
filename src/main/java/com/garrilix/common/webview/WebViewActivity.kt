package com.garrilix.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * App 内网页页面 (extras: Url, Title)
 */
class WebViewActivity : AppCompatActivity() {
    private var webView: JLWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("Url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        title = intent.getStringExtra("Title") ?: ""
        webView = JLWebView(this, this).also {
            setContentView(it)
            it.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) webView?.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?, title: String?, isShowClose: Boolean) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("Url", url)
                .putExtra("Title", title).putExtra("isShowClose", isShowClose))
        }
    }
}
