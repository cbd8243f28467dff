/*
 * Builds a u1418 guide layer around an existing item view. The layer shows a bitmap snapshot of
 * txItemView, with values chosen by position and a vertical placement chosen by line. ᐘ inflates
 * layer_tx_guide, sets the text and image margins, and schedules the snapshot. It also wires image
 * clicks to a replaceable callback that is set through setCallback.
 */
package com.garrilix.walk.home.view.component

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import com.binioter.guideview.u1418
import com.garrilix.walk.R
import unnamed.DensityUtils2

class ComponentTxGuide(
        private val txItemView: View,
        private val position: Int,
        private val line: Int,
) : u1418 {

    /**
     * Starts as a no-op, so a click on the image before setCallback has been called does nothing.
     */
    private var callback: (() -> Unit) = { }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    // Horizontal value depending on the item's position
    override fun Ժ(): Int {
        // Position 0 gives -12 and 1 gives 0; any other position, including negative ones, gives
        // 12.
        return when (position) {
            0 -> {
                -12
            }
            1 -> {
                0
            }
            else -> {
                12
            }
        }
    }

    override fun ಕ(): Int {
        // Steps by 16 per position: 16, 32, then 48 for every other position.
        return when (position) {
            0 -> {
                16
            }
            1 -> {
                32
            }
            else -> {
                48
            }
        }
    }


    override fun आ(): Int {
        return 4
    }

    override fun ᐘ(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.layer_tx_guide, null)
        val root = view as FrameLayout
        val descTx = view.findViewById<View>(R.id.clickGetGoldShouZhiTv)
        val image = root.findViewById<ImageView>(R.id.atmTxIv)

        val txLp = (descTx.layoutParams as FrameLayout.LayoutParams)
        val imageLp = (image.layoutParams as FrameLayout.LayoutParams)

        txLp.topMargin = when (line) {
            1 -> {
                DensityUtils2.dpToPx(125)
            }
            2 -> {
                DensityUtils2.dpToPx(190)
            }
            else -> {
                DensityUtils2.dpToPx(255)
            }
        }
        imageLp.topMargin = when (line) {
            1 -> {
                DensityUtils2.dpToPx(135)
            }
            2 -> {
                DensityUtils2.dpToPx(200)
            }
            else -> {
                DensityUtils2.dpToPx(265)
            }
        }

        // Posted to txItemView's queue so the snapshot runs after pending layout, because
        // drawToBitmap throws on a view that has not been laid out.
        txItemView.post {
            setItemSnapshot(image)
        }

        image.setOnClickListener {
            callback.invoke()
        }
        return view
    }


    override fun ᡱ(): Int {
        return 0
    }


    private fun setItemSnapshot(view: ImageView?) {
        view?.setImageBitmap(txItemView.drawToBitmap())
    }

}
