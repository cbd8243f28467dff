package com.garrilix.mvvm.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * DataBinding的Fragment基类
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /** 页面已不可用（回调到达时不再更新界面） */
    fun isStateInvalid(): Boolean = isPageDestroyed()

    /** 视图已释放 */
    fun isViewReleased(): Boolean = isViewDestroyed()

    /** 在新页面中打开fragment */
    fun startFragment(fragment: Fragment) = BaseReplaceFragmentActivity.startFragment(fragment, activity)
}
