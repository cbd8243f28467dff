/*
 * Guide layer for step 6 that inflates layer_main_walk_6 and keeps the inflated view in
 * inflatedView so outside code can reach it. The other overrides return fixed ints.
 */
package com.garrilix.walk.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.u1418
import com.garrilix.walk.R

/**
 * 引导界面不同Layout
 */

class GuideWalk6Layer : u1418 {
    /**
     * 如果之后需要在外部处理布局的话
     * 这个参数需要保存View对象
     */
    var inflatedView: View? = null
        /**
         * Only ᐘ assigns this, so it stays null until the layer has been inflated.
         */
        private set
    override fun ᐘ(inflater: LayoutInflater): View {
        val layout = inflater.inflate(R.layout.layer_main_walk_6, null)
        inflatedView = layout
        return layout
    }

    override fun आ(): Int {
        return 1
    }

    /**
     * 设置对应区域的偏移量。
     *
     * @return 偏移的值
     */
    override fun ᡱ(): Int {
        return 15
    }

    override fun ಕ(): Int {
        return 16
    }

    override fun Ժ(): Int {
        return 20
    }
}
