package com.garrilix.common.webview

<<<<<<< HEAD
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 站内网页: 显示 Url 指向的页面, 标题栏显示 Title; isShowClose 时标题栏右侧有关闭
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView
=======
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * App 内网页页面 (extras: Url, Title)
 */
class WebViewActivity : AppCompatActivity() {
    private var webView: JLWebView? = null
>>>>>>> main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("Url")
<<<<<<< HEAD
        val bar = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(TextView(this).apply { text = "‹"; textSize = 22f; setPadding(30, 10, 30, 10); setOnClickListener { onBackPressed() } })
        bar.addView(TextView(this).apply { text = intent.getStringExtra("Title"); textSize = 17f }, LinearLayout.LayoutParams(0, -2, 1f))
        if (intent.getBooleanExtra("isShowClose", false)) {
            bar.addView(TextView(this).apply { text = "×"; textSize = 22f; setPadding(30, 10, 30, 10); setOnClickListener { finish() } })
        }
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(webView, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?, title: String?, isShowClose: Boolean) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("Url", url).putExtra("Title", title)
                    .putExtra("isShowClose", isShowClose)
            )
        }
    }
=======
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
>>>>>>> main
}
