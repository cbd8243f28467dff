package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 显示数字与后缀 (如 "1.5元")
 */
class NumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var number = ""
    private var postfix = ""

    fun setNumberString(number: String?) {
        this.number = number ?: ""
        text = this.number + postfix
    }

    fun setPostfixString(postfix: String?) {
        this.postfix = postfix ?: ""
        text = number + this.postfix
    }
}
