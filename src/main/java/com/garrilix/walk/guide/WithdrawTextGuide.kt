/*
 * Guide layer that inflates layer_main_walk_7 and fills its text view with a message chosen by
 * guidePosition. ᡱ is a dp value converted to pixels, and the other overrides are fixed ints.
 */
package com.garrilix.walk.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.u1418
import com.garrilix.walk.R
import unnamed.DensityUtils

/**
 * 引导界面不同Layout
 */
class WithdrawTextGuide(private val targetView: View, private val guidePosition: Int, private val idiomNeedNum: Int?) :
    u1418 {
    private var contentText: TextView? = null

    @SuppressLint("InflateParams")
    override fun ᐘ(inflater: LayoutInflater): View {
        val layout = inflater.inflate(R.layout.layer_main_walk_7, null)

        contentText = layout.findViewById(R.id.tv_guide_content)
        // Position 0 interpolates idiomNeedNum, so 5 gives "玩5关解锁提现资格" and a null count prints
        // "null". Any other position uses the fixed task message.
        contentText?.text = if (guidePosition == 0) "玩${idiomNeedNum}关解锁提现资格" else "完成任务即可解锁提现"
        return layout
    }


    override fun आ() = 4

    override fun Ժ() = 0

    /**
     * 设置对应区域的偏移量。
     *
     * @return 偏移的值
     */
    override fun ᡱ() = DensityUtils.dpToPx(-15f)

    override fun ಕ() = 48
}
