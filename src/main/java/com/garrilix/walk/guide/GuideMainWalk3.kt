/*
 * Guide layer for step 3 that shows a snapshot of targetView in its image and forwards taps on
 * that image to a callback set from outside. ᐘ inflates layer_main_walk_3 and keeps the ImageView.
 * It posts the capture onto targetView's message queue, so it runs after layout, since
 * drawToBitmap requires a laid-out view.
 */
package com.garrilix.walk.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import com.binioter.guideview.u1418
import com.garrilix.walk.R

class GuideMainWalk3(private val targetView: View) : u1418 {

    private var guideImage: ImageView? = null
    /**
     * Defaults to a no-op, so taps made before setCallback do nothing.
     */
    private var callback: () -> Unit = {}
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun आ(): Int = 3

    override fun Ժ(): Int = -62

    override fun ᡱ(): Int = 0

    override fun ಕ(): Int = 16

    override fun ᐘ(inflater: LayoutInflater): View {
        val layer = inflater.inflate(R.layout.layer_main_walk_3, null)
        guideImage = layer.findViewById(R.id.guide_content_3)
        targetView.post {
            captureTargetBitmap()
        }
        guideImage?.setOnClickListener {
            handleClick(it)
        }
        return layer
    }

    private fun handleClick(view: View) {
        callback.invoke()
    }

    /**
     * 截取目标view Bitmap
     */
    private fun captureTargetBitmap() {
        // The capture is skipped if ᐘ has not yet stored the image.
        guideImage?.let {
            targetView.visibility = View.VISIBLE
            it.setImageBitmap(targetView.drawToBitmap())
            // Afterwards the original stays INVISIBLE whatever its earlier visibility was, so only
            // the copy in the guide shows.
            targetView.visibility = View.INVISIBLE
        }
    }
}
