/*
 * Shows an account-deletion notice: initData loads into the bound WebView a page whose address
 * SpHelper.getConeFigXml returns for the key "注销", and registers this fragment as that WebView's
 * WebViewCallback. Of those callbacks, only onPageFinished acts. The layout reaches ProxyClick
 * through the binding: one action flips the agreement flag, and the other opens a confirmation
 * dialog that sends the clear-user request. The result arrives through clearResult, which opens a
 * success dialog whose callback logs out and finishes all activities.
 */
package com.garrilix.mycd.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.AppController
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.FragmentLogOutBinding
import com.garrilix.mycd.ui.dialog.LogOutSuccessDialog
import com.garrilix.mycd.ui.dialog.LogOutTipsDialog
import com.garrilix.mycd.viewmodel.LogOutViewModel
import java.util.Objects
import unnamed.SpHelper
import unnamed.StatusBarUtils
import unnamed.UserManager
import unnamed.WebViewCallback

class LogOutFragment: BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebViewCallback {

    inner class ProxyClick {
        /**
         * 注销审核协议选中
         */
        fun toggleAgreement() {
            // A null value is not true, so the first tap sets true; after that each tap alternates
            // between true and false.
            mViewModel.success.value = mViewModel.success.value != true
        }

        /**
         * 清除用户
         */
        fun toClearUser() {
            // If the fragment is detached, activity is null and the tap does nothing.
            activity?.let {
                // The clear request is sent only from this dialog's callback, never directly from
                // the tap.
                LogOutTipsDialog(it) {
                    mViewModel.requestClearUser()
                }.ಏ()
            }
        }
    }
    
    override fun createObserver() {
        super.createObserver()
        // The observer is bound to the view lifecycle, so it stops once the view is destroyed;
        // each value emitted opens a new success dialog.
        mViewModel.clearResult.observe(viewLifecycleOwner) {
            showLogOutSuccessDialog(it)
        }

    }

    /**
     * 注销成功弹窗
     */
    private fun showLogOutSuccessDialog(objects: Any) {
        activity?.let {
            LogOutSuccessDialog(it) {
                // The user session is logged out before every activity is finished, so the app
                // closes with no user attached.
                UserManager.getInstance().logout()
                AppController.getInstance().finishAll()
            }.ಏ()
        }
    }

    override fun initData() {
        super.initData()

        mDatabind.webView.loadUrl(SpHelper.getConeFigXml("注销", ""))
        // Passes this fragment as the WebViewCallback; only onPageFinished changes any state.
        mDatabind.webView.setWebLoadingListener(this)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())

        activity?.let {
            // Sets a white status bar, then applies StatusBarUtils.setLightMode to the same
            // activity.
            it.window.statusBarColor = Color.parseColor("#FFFFFF")
            StatusBarUtils.setLightMode(it)
        }
        mDatabind.titleBar.titleBar.ቅ("注销提醒")
        // Back in the title bar finishes the whole host activity, not just this fragment.
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun आ(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {

    }

    override fun onLoadResource(view: WebView?, url: String?) {

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Once the page has loaded, this sets the loading flag to true; error callbacks leave it
        // unchanged.
        mViewModel.loading.value = true
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {

    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
