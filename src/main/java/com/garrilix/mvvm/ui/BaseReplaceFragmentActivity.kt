package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.library_mvvm.R
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 只承载一个Fragment的Activity
 */
class BaseReplaceFragmentActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {

    override fun layoutId(): Int = R.layout.activity_replace_fragment

    override fun initView(savedInstanceState: Bundle?) {
        val fragment = pending.remove(intent.getIntExtra(KEY_FRAGMENT, 0))
        if (fragment == null) {
            // 进程重建后待显示的Fragment已不在
            if (savedInstanceState == null) finish()
            return
        }
        replaceFragment(fragment, R.id.content)
    }

    companion object {
        private const val KEY_FRAGMENT = "key_fragment"
        private val pending = HashMap<Int, Fragment>()
        private var nextKey = 0

        /** 生成打开fragment的Intent */
        @JvmStatic
        fun createIntent(fragment: Fragment, activity: Activity?): Intent {
            val key = ++nextKey
            pending[key] = fragment
            return Intent(activity, BaseReplaceFragmentActivity::class.java).putExtra(KEY_FRAGMENT, key)
        }

        /** 打开承载fragment的页面 */
        @JvmStatic
        fun startFragment(fragment: Fragment, activity: Activity?) {
            val context: Context = activity ?: return
            context.startActivity(createIntent(fragment, activity))
        }
    }
}
