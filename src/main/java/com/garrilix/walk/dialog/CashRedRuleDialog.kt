/*
 * Shows a centered popup that loads a rules page from url into a JLWebView and unlocks its confirm
 * button only after a countdown. The dialog registers itself as the web view's loading listener.
 * When a page finishes, a three-second countdown runs once; after it, the button invokes
 * confirmCallback and dismisses the popup. onDestroy detaches and destroys the web view.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.webview.JLWebView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.WebViewCallback

@SuppressLint("ViewConstructor")
class CashRedRuleDialog(
    private val activity: Activity,
    private val url: String,
    private val confirmCallback: () -> Unit
) : CenterPopupView(activity), WebViewCallback {

    private var ruleContainer: FrameLayout? = null
    private var webView: JLWebView? = null
    /**
     * Set when the first countdown starts and never cleared, so later page-finished events do not
     * restart it.
     */
    private var countingDown = false

    override fun getImplLayoutId(): Int = R.layout.dialog_cash_red_rule

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val okBtn = findViewById<TextView>(R.id.okBtn)
        // The label starts at 3 to match the first countdown step. No click listener is attached
        // here, so taps do nothing until the countdown ends.
        okBtn.text = "我已经知晓(3)"
        setupWebView()

    }

    private fun setupWebView() {
        ruleContainer = findViewById(R.id.ruleWebView)
        webView = JLWebView(
            activity,
            activity
        )
        val webParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = webParams
        webView?.loadUrl(url)
        webView?.setWebLoadingListener(this)

        Logger.d("CashRedRuleDialog", "loadUrl = " + url);
        // Existing children of the container are cleared so only this web view is shown.
        ruleContainer?.removeAllViews()
        ruleContainer?.addView(webView)
    }

    private fun startCountdown() {
        lifecycleScope.launch {
            // Every onPageFinished call reaches here, and this flag lets only the first one run
            // the countdown.
            if (countingDown) return@launch
            countingDown = true
            val okBtn = findViewById<TextView>(R.id.okBtn)
            // Shows 3, 2, 1 one second apart, so the button becomes active about three seconds
            // after the first page finishes.
            for (i in 3 downTo 1) {
                okBtn.text = "我已经知晓($i)"

                delay(1000)
            }
            okBtn.text = "我已经知晓"
            // The listener is attached only now, so confirmCallback can only fire after the full
            // countdown.
            okBtn.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        // The web view is removed from its parent before destroy(), and the field is nulled
        // afterwards so it is not touched again.
        webView?.apply {
            val parent = parent
            if (parent != null) {
                val mParent = parent as ViewGroup
                mParent.removeView(this)
            }
            destroy()
        }
        webView = null
    }

    override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {


    }

    override fun onPageFinished(p0: WebView?, p1: String?) {

        // Each finished load requests the countdown, relying on countingDown to ignore repeats.
        startCountdown()
    }

    override fun onLoadResource(p0: WebView?, p1: String?) {
    }

    override fun onReceivedHttpError(
        p0: WebView?,
        p1: WebResourceRequest?,
        p2: WebResourceResponse?
    ) {

    }

    override fun onProgressChanged(p0: WebView?, p1: Int) {

    }

    override fun onReceivedError(
        p0: WebView?,
        p1: WebResourceRequest?,
        p2: WebResourceError?
    ) {

    }
}
