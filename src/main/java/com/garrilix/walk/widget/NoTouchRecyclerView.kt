/*
 * A RecyclerView whose touch handling can be switched off: after setBlock(true),
 * dispatchTouchEvent returns false without passing events to the list or its children.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private var touchAllowed = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (touchAllowed) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }

    fun setBlock(block: Boolean) {
        this.touchAllowed = !block
    }
}
