package com.garrilix.answer.mvvm.ui.customview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * 排行榜前三名：头像、名字、关卡/金额
 */
class FirstThreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val headImg = ImageView(context)
    private val nameText = TextView(context)
    private val passText = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(headImg, LayoutParams(size, size))
        addView(nameText)
        addView(passText)
    }

    fun setHeadImg(url: String) {
        Glide.with(headImg).load(url).into(headImg)
    }

    fun setName(name: String) {
        nameText.text = name
    }

    fun setPass(html: String) {
        passText.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
