package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/**
 * 窄轨道的开关
 */
class SmallTrackSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Switch(context, attrs) {
    init {
        switchMinWidth = (36 * resources.displayMetrics.density).toInt()
    }
}
