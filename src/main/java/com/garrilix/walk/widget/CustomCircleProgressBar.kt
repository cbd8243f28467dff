package com.garrilix.walk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.TaskDoneListener

/**
 * 看剧红包外圈的进度环: setProgress 每次累加 (传 0 清空), 走满时回调 onTaskDone
 */
class CustomCircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var progress = 0
    private var maxProgress = 100
    private var listener: TaskDoneListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#FFD54F")
    }
    private val rect = RectF()

    fun setProgress(add: Int) {
        val full = progress >= maxProgress
        progress = if (add == 0) 0 else minOf(progress + add, maxProgress)
        invalidate()
        if (!full && progress >= maxProgress) listener?.onTaskDone()
    }

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setRewardListener(listener: TaskDoneListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, -90f, 360f * progress / maxProgress, false, paint)
    }
}
