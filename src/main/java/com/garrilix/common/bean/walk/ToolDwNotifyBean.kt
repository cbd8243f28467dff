/*
 * Keeps the last notification time and an Int display switch, defaulting to empty and 0.
 */
package com.garrilix.common.bean.walk

data class ToolDwNotifyBean(
    var dwNotifyTime: String = "",//上次通知的时间
    var dwNotifySwitch: Int = 0 //通知显示的
)
