package com.garrilix.common.widget.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 条纹进度条: progress 0..100, 已完成部分画斜条纹
 */
class StripeProgressBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.parseColor("#E0E0E0")
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        val done = width * progress / 100f
        paint.color = Color.parseColor("#20BAFC")
        canvas.drawRect(0f, 0f, done, height.toFloat(), paint)
        paint.color = Color.parseColor("#6FD4FF")
        paint.strokeWidth = height / 3f
        canvas.save()
        canvas.clipRect(0f, 0f, done, height.toFloat())
        var x = -height.toFloat()
        while (x < done) {
            canvas.drawLine(x, height.toFloat(), x + height, 0f, paint)
            x += height * 2
        }
        canvas.restore()
    }
}
