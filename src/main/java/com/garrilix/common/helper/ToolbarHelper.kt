package com.garrilix.common.helper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * 标题栏：作为ActionBar，不显示默认标题，返回键关闭页面
 */
object ToolbarHelper {
    fun setupToolbar(activity: Activity, toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }
}
