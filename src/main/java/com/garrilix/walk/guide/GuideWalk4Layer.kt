/*
 * Guide layer for step 4 that inflates layer_main_walk_4 without a parent. It returns Ժ and ᡱ as
 * dp values converted to pixels through DensityUtils.dpToPx, and fixed ints for आ and ಕ.
 */
package com.garrilix.walk.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.u1418
import com.garrilix.walk.R
import unnamed.DensityUtils

/**
 * 引导界面不同Layout
 */
class GuideWalk4Layer : u1418 {
    override fun ᐘ(inflater: LayoutInflater): View {
        val layout = inflater.inflate(R.layout.layer_main_walk_4, null)
        return layout
    }


    override fun आ() = 4

    override fun Ժ() = DensityUtils.dpToPx(5f)

    /**
     * 设置对应区域的偏移量。
     *
     * @return 偏移的值
     */
    override fun ᡱ() = DensityUtils.dpToPx( -10f)

    override fun ಕ() = 32
}
