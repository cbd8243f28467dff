package com.garrilix.mvvm.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * DataBinding的Fragment基类
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /** 页面已不可用（回调到达时不再更新界面） */
    fun isStateInvalid(): Boolean = isPageDestroyed()
}
