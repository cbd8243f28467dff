package com.garrilix.mycd.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.DeviceInfoUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.R
import com.garrilix.mycd.databinding.ToolAboutUsFragmentBinding
import com.garrilix.mycd.ui.dialog.WithdrawPrivacyDialog
import com.garrilix.mycd.viewmodel.ToolAboutUsViewModel
import com.lxj.xpopup.XPopup
import unnamed.SpHelper

class ToolAboutUsFragment: BaseDbFragment<ToolAboutUsViewModel, ToolAboutUsFragmentBinding>(){

    inner class ProxyClick {

        /**
         * 应用权限说明
         */
        fun toPermissionDescription() {
            // The same string is both the lookup key for the address and the page title shown.
            WebViewActivity.start(mActivity, SpHelper.getConeFigXml("应用权限说明"),"应用权限说明",true)
        }

        /**
         * 第三方SDK列表
         */
        fun toThirdPartySdkList() {
            WebViewActivity.start(mActivity, SpHelper.getConeFigXml("第三方SDK列表"),"第三方SDK列表",true)
        }

        /**
         * 用户协议
         */
        fun toBackUserAgreement() {
            // Returns early when the throttle refuses the click, so rapid repeat taps do not stack
            // dialogs.
            if (!ClickThrottle.isShortClickAllowed()) {
                return
            }

            val build = XPopup.Builder(activity).asCustom(
                WithdrawPrivacyDialog(mActivity) {
                    val intent = Intent()

                    // Pairing this action with a package URI opens this app's details page in
                    // system settings; for package com.example the data is "package:com.example".
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:${mActivity.packageName}")
                    mActivity.startActivity(intent)
                }
            )
            build.ಏ()

        }
    }

    override fun initData() {
        activity?.let {
            mViewModel.versionName.value = "v${DeviceInfoUtils.getVersionName(it)}"
            mViewModel.copyright.value = resources.getString(R.string.app_name)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.titleBar.titleBar.ቅ("关于我们")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun आ(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
