/*
 * Hosts one AnswerQYFragment in the R.id.content container of a generic replace-fragment layout
 * and sends back presses to it. initView creates the fragment once and places it, onBackPressed
 * asks the fragment before the default handling runs, and onDestroy drops the reference.
 */
package com.garrilix.answer.mvvm.ui.activity

import android.os.Bundle
import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AnswerQYActivity : BaseDbActivity<BaseViewModel, ActivityReplaceFragmentBinding>() {
    private var fragment: AnswerQYFragment? = null


    // ────────────────────────────────────────────────────────────────────────────
    // 生命周期 / 初始化
    // ────────────────────────────────────────────────────────────────────────────
    override fun initView(savedInstanceState: Bundle?) {
        if (fragment == null) {
            fragment = AnswerQYFragment()
        }
        fragment?.let { replaceFragment(it, R.id.content) }
    }

    override fun layoutId(): Int = R.layout.activity_replace_fragment


    override fun onBackPressed() {
        // If a fragment exists and reports back enabled, its handleBack runs; if there is no
        // fragment or back is disabled, takeIf yields null and the default back handling runs.
        fragment?.takeIf { it.isBackEnabled() }?.handleBack() ?: super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        fragment = null
    }
}
