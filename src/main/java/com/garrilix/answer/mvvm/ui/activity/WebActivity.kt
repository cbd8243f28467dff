/*
 * Shows a single web page in a WebView with its own title bar, progress bar and error text.
 * initView reads the address and the title-bar style from the intent, wires the WebView callbacks
 * and starts loading. onCreate styles the status bar and, for the transparent style, lets the
 * content run under the bar. Retry reloads the stored address, downloads go to an external
 * browser, and finish steps back through the WebView history before closing, while WebView pause,
 * resume and teardown follow the activity lifecycle.
 */
package com.garrilix.answer.mvvm.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrilix.answer.R
import com.garrilix.answer.databinding.ActivityWebBinding
import com.garrilix.common.helper.TitleHelper
import com.garrilix.common.helper.ToolbarHelper
import com.garrilix.common.network.Retryable
import com.garrilix.common.webview.WebViewViewModel
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.DensityUtils2
import unnamed.EventTracker
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils
import unnamed.WebViewCallback

/**
 * 独立显示网页
 */
class WebActivity : BaseDbActivity<WebViewViewModel, ActivityWebBinding>(), Retryable,
    DownloadListener {

    /**
     * Set from the web_url extra; it is null when the extra is absent, and then loadUrl loads
     * nothing.
     */
    private var url: String? = ""

    /**
     * Set from the web_titlebar_bg_is_alpha extra, false by default; it selects the transparent
     * title-bar styling in onCreate.
     */
    private var isTitlebarAlpha = false

    /**
     * 设置WebView
     */
    private fun setupWebView() {
        mDatabind.webView.apply {
            setDownloadListener(this@WebActivity)
            setWebLoadingListener(object : WebViewCallback {
                override fun onPageFinished(webView: WebView, url: String?) {
                    // A page without a title leaves the title TextView text null.
                    mDatabind.titlebar.tvTitle.text =
                        webView.title?.let { TitleHelper.formatTitle(it) }
                }

                override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                    //清空错误
                    mDatabind.setErrorText("")
                    mDatabind.titlebar.tvTitle.text =
                        webView.title?.let { TitleHelper.formatTitle(it) }
                }

                override fun onProgressChanged(webView: WebView, progress: Int) {
                    mDatabind.loadProgress.apply {
                        this.progress = progress
                        // For example, 60 keeps the bar visible and 100 or more hides it.
                        visibility = if (progress >= 100) View.GONE else View.VISIBLE
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?, request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {

                }

                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // The error text set here stays until the next onPageStarted clears it.
                    mDatabind.setErrorText(error?.description.toString())
                }

                override fun onLoadResource(webView: WebView, title: String) {

                }
            })
        }
    }

    /**
     * 数据绑定
     */
    private fun bindClickProxy() {
        mDatabind.setUserInfo(this)
    }

    /**
     * 自带浏览器加载
     */
    private fun openInBrowser(url: String) {
        Log.d("跳转浏览器", url)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * 加载Url
     */
    private fun loadUrl() {
        url?.also {
            mDatabind.webView.loadUrl(it)
        }
    }

    override fun finish() {
        // While the WebView has history, finish only goes back one page, so the activity closes
        // only once the history is empty.
        if (mDatabind.webView.canGoBack()) {
            mDatabind.webView.goBack()
        } else {
            super.finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.defaultPage.root.setBackgroundColor(Color.WHITE)
        val toolbar = mDatabind.titlebar.tbTitleBar
        ToolbarHelper.setupToolbar(this, toolbar)
        intent?.also {
            url = it.getStringExtra("web_url")
            it.getStringExtra("web_title")
            isTitlebarAlpha = it.getBooleanExtra("web_titlebar_bg_is_alpha", false)
        }
        EventTracker.getInstance().trackEvent(this, "count_into_webview")
        setupWebView()
        // setupWebView runs before loadUrl so the listeners are in place for the first page's
        // callbacks.
        loadUrl()

    }

    override fun layoutId(): Int = R.layout.activity_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar?.isShowing == true) {
            supportActionBar?.hide()
        }
        StatusBarUtils.setTranslucent(this)
        StatusBarHelper.setHeight(mDatabind.translucentLayout, StatusBarUtils.getStatusBarHeight(this))
        // isTitlebarAlpha is assigned in initView, so this branch takes effect only if initView
        // has run before this point of onCreate.
        if (isTitlebarAlpha) {
            StatusBarUtils.setLightMode(this)
            mDatabind.apply {
                translucentLayout.setBackgroundColor(Color.TRANSPARENT)
                titlebar.tvTitle.gone()
                titlebar.tbTitleBar.setBackgroundColor(Color.TRANSPARENT)
                titlebar.tbTitleBar.setNavigationIcon(R.mipmap.arrow_left_game)
                val layoutParams = contentLayout.layoutParams as ConstraintLayout.LayoutParams
                // Pinning the content top to the parent lets the page draw beneath the transparent
                // status and title bars.
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                contentLayout.layoutParams = layoutParams
                val toolbarLayoutParams = titlebar.tbTitleBar.layoutParams
                // The transparent toolbar is shrunk to 37 dp, converted to pixels for the current
                // screen density.
                toolbarLayoutParams.height = DensityUtils2.dpIntToPx(37)
                titlebar.tbTitleBar.layoutParams = toolbarLayoutParams
            }
        }
        bindClickProxy()
    }

    override fun onDestroy() {
        mDatabind.webView.apply {
            // Child views are removed and the WebView is destroyed before super.onDestroy, while
            // the binding still holds it.
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?,
        mimetype: String?, contentLength: Long
    ) {
        // A null or empty download address is ignored; any other address opens in an external
        // browser instead of downloading inside the app.
        if (!TextUtils.isEmpty(url))
            openInBrowser(url!!)
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }

    override fun retry() {
        // Retry reloads the address from the intent, not any page the user has navigated to since.
        loadUrl()
    }
}
