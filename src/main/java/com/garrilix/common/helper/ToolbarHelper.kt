package com.garrilix.common.helper

import android.app.Activity
import androidx.appcompat.widget.Toolbar

/** 标题栏: 返回键关闭页面 */
object ToolbarHelper {
    fun setupToolbar(activity: Activity, toolbar: Toolbar) {
        toolbar.title = ""
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }
}
