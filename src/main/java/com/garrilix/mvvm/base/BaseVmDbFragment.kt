package com.garrilix.mvvm.base

import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 带ViewModel和DataBinding的Fragment基类，加上页面状态判断和弹窗构建
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment<VM, DB>() {

    /** 视图未创建或已销毁 */
    fun isViewDestroyed(): Boolean = view == null

    /** 已脱离Activity或正在移除 */
    fun isDetachedOrDestroyed(): Boolean = !isAdded || isDetached || isRemoving

    /** 所在Activity不存在或已结束 */
    fun isActivityInvalid(): Boolean = activity.let { it == null || it.isFinishing || it.isDestroyed }

    /** 页面不可再更新 */
    fun isPageDestroyed(): Boolean = isDetachedOrDestroyed() || isViewDestroyed() || isActivityInvalid()

    fun xpopupBuilder(): XPopup.Builder = XPopup.Builder(requireContext())

    fun popupBuilder(): XPopup.Builder = xpopupBuilder()

    fun createPopupBuilder(): XPopup.Builder = xpopupBuilder()
}
