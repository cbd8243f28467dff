/*
 * Draws the current progress, followed by "S", as outlined text beside the thumb, and declines
 * touch events, so dragging cannot move it. onDraw lets the base class draw track and thumb first,
 * then paints the text over them.
 */
package com.garrilix.answer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

import com.garrilix.common.utils.DeviceUtil

class AnswerPartProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val strokeColor = Color.parseColor("#843219")
    private val fillColor = Color.WHITE
    private val textPaint = TextPaint()
    private val textBounds = Rect()
    private var strokeWidth = DeviceUtil.dp2px(context, 1f)

    init {
        textPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL_AND_STROKE
            isFakeBoldText = true
            textSize = DeviceUtil.sp2px(context, 14f).toFloat()
        }
    }

    private fun drawProgressText(canvas: Canvas) {
        val progressStr = "${progress}S"
        val textHeight: Int
        val textCenterX: Float
        val margin = thumb.bounds.left
        val pair = progressStr.run {
            textPaint.getTextBounds(this, 0, length, textBounds)
            val saveCount = canvas.save()
            // Baseline that centers the text vertically: bounds lie above the baseline, so centerY
            // is negative; a 40px-high view with bounds top -10, bottom 0 gives 20 - (-5) = 25.
            textHeight = height / 2 - textBounds.centerY()
            textCenterX = (margin - textBounds.right * 1.2f)
            // With the thumb's left edge at 100 and the text's right at 30, x is 64; values below
            // the text's own centerX are raised to it, keeping the text near the left edge.
            saveCount to if (textCenterX < textBounds.centerX()) {
                textBounds.centerX().toFloat()
            } else {
                textCenterX
            }
        }
        textPaint.apply {
            // A dark stroke pass, then a white pass with zero stroke drawn over it, gives outlined
            // text.
            strokeWidth = this@AnswerPartProgressView.strokeWidth.toFloat()
            color = strokeColor
            canvas.drawText(progressStr, pair.second, textHeight.toFloat(), this)
            color = fillColor
            strokeWidth = 0f
            canvas.drawText(progressStr, pair.second, textHeight.toFloat(), this)
        }
        canvas.restoreToCount(pair.first!!)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgressText(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
