/*
 * Draws the letter cells of an idiom grid in a RecyclerView, choosing each cell's background, text
 * colour and Lottie overlay from the item's flags. convert collapses a cell whose id does not
 * match its position. Otherwise it picks one state: not fillable, completed, filled wrong, filled
 * right, selected empty, or plain empty. Two animations built in init are shared by all cells: a
 * scale pulse for completed cells and a shake for a selected wrong answer. A selected wrong answer
 * may also open a fill guide, which is limited by a per-adapter counter and a stored flag.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.ccy.IdiomCharsBean
import unnamed.ActionManager
import unnamed.GridGuideComponent
import unnamed.SpHelper

/**
 * 用途：成语的适配器
 */
class AnswerIdiomAdapter : BaseQuickAdapter<IdiomCharsBean.GridsBean, BaseViewHolder>(
    R.layout.model_item_answer_idiom
) {
    /**
     * Counts guide requests for this adapter; the guide is only requested while this is 0, so at
     * most once per adapter instance.
     */
    private var selectAnimCounter = 0
    private var scaleAnim: ScaleAnimation? = null
    /**
     * Moves 10 px to the right and back with CycleInterpolator(2f), which gives two cycles per 300
     * ms run; repeatCount 1 plays it twice, about 600 ms in all.
     */
    private var shakeAnim: TranslateAnimation? = null

    init {
        if (scaleAnim == null) {
            // 从 1.0 放大到 1.08，耗时 500ms
            scaleAnim = ScaleAnimation(
                1.0f, 1.08f,
                1.0f, 1.08f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnim?.duration = 500
        }
        if (shakeAnim == null) {
            shakeAnim = TranslateAnimation(0f, 10f, 0f, 0f)
            shakeAnim?.interpolator = CycleInterpolator(2f)
            shakeAnim?.repeatCount = 1
            shakeAnim?.duration = 300
        }
    }

    private fun setVisibility(
        isVisible: Boolean,
        itemView: View
    ) {
        // Holders are recycled, so both branches set size and visibility explicitly. A hidden cell
        // gets 0 by 0 and GONE, so the grid reserves no space for it. A shown cell goes back to
        // full width and wrapped height.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
        }
        itemView.layoutParams = layoutParams
    }

    /**
     * 显示格子填空引导
     */
    @SuppressLint("ResourceType")
    private fun showAnswerGuide(view: View) {
        //Activity/FragmentActivity 已不存在，则不再设置引导
        if (isHostDead()) return
        // The flag is written as true on dismiss, so the guide keeps appearing only until it is
        // first dismissed.
        if (SpHelper.getBoolean("KEY_ANSWER_GUIDE_3", false)) {
            return
        }
        val builder = GuideBuilder()
        builder.ᤈ(view)
        builder.ಕ(0)
        builder.ೡ(object : GuideBuilder.u1418 {
            override fun onShown() {
            }

            override fun onDismiss() {
                SpHelper.putBoolean("KEY_ANSWER_GUIDE_3", true)
                // Dismissing the guide forwards a click to the highlighted cell, so that cell's
                // click handling runs as if it were tapped.
                view.performClick()
            }

            override fun आ() {

            }

            override fun ಕ() {

            }
        })
        builder.आ(GridGuideComponent())
        val guide = builder.ᐘ()
        guide.ೡ(context as Activity)
    }

    /**
     * 宿主 Activity/FragmentActivity 是否已经不存在，包括了 是否处于正在销毁、是否已经被销毁两种情况
     */
    private fun isHostDead(): Boolean {
        // Requires the adapter's context to be an Activity; any other context makes this cast
        // throw.
        return (context as Activity).isFinishing || (context as Activity).isDestroyed
    }

    override fun convert(
        holder: BaseViewHolder,
        item: IdiomCharsBean.GridsBean
    ) {
        // Only an item whose id equals its current layout position is shown, for example id 4 at
        // position 4; any mismatch collapses the cell.
        if (item.id == holder.layoutPosition) {
            val itemView = holder.itemView
            setVisibility(true, itemView)
            val itemLay = holder.getView<FrameLayout>(R.id.itemLay)
            val idiomTv = holder.getView<TextView>(R.id.idiomTv)
            val animIv = holder.getView<ImageView>(R.id.animIv)
            val selectAnimal = holder.getView<LottieAnimationView>(R.id.selectAnimal)
            val errorAnimal = holder.getView<LottieAnimationView>(R.id.errorAnimal)
            idiomTv.text = item.idiom
            // The branches are tested in order, so isDisIdiom wins over isComplete and isComplete
            // wins over the fill checks. Each branch sets both Lottie views so that a recycled
            // holder keeps no stale overlay.
            if (item.isDisIdiom) {//不需要填空的字
                itemLay.setBackgroundResource(R.mipmap.icon_answer_idiom_dis)
                idiomTv.setTextColor(Color.parseColor("#A5A5A5"))
                selectAnimal.pauseAnimation()
                selectAnimal.visibility = View.INVISIBLE
                errorAnimal.pauseAnimation()
                errorAnimal.visibility = View.INVISIBLE
            } else if (item.isComplete) {
                itemLay.setBackgroundResource(R.mipmap.icon_answer_idiom_right)
                idiomTv.setTextColor(context.getColor(R.color.white))
                selectAnimal.pauseAnimation()
                selectAnimal.visibility = View.INVISIBLE
                errorAnimal.pauseAnimation()
                errorAnimal.visibility = View.INVISIBLE
                // isShowAnim is set before playing, so the pulse runs once per item even if the
                // cell is bound again; posting defers it until after the current layout pass.
                if (!item.isShowAnim) {
                    item.isShowAnim = true
                    idiomTv.post { idiomTv.startAnimation(scaleAnim) }
                }
            } else if (item.isSpace&&!TextUtils.isEmpty(item.idiom)) {//空框已被填满的字
                // TextUtils.equals treats two nulls as equal, so this comparison is null-safe.
                if (!TextUtils.equals(item.idiom, item.rightKey)) {//答案错误的字
                    idiomTv.setTextColor(context.getColor(R.color.color_ff2b2b))
                    selectAnimal.pauseAnimation()
                    selectAnimal.visibility = View.INVISIBLE
                    if (item.isSelect){//被选中的
                        itemLay.setBackgroundResource(R.mipmap.icon_answer_idiom_confirmed_none)
                        itemLay.post {
                            errorAnimal.visibility = View.VISIBLE
                            errorAnimal.playAnimation()
                        }
                        // The shake, error sound and error overlay run on every bind of a selected
                        // wrong cell, not just the first one.
                        itemLay.startAnimation(shakeAnim)
                        ActionManager.playErrorSound()//播放错误声音
                        if (selectAnimCounter==0) {
                            selectAnimCounter += 1
                            itemLay.post {
                                showAnswerGuide(holder.itemView)//新手引导
                            }
                        }
                    }else{//没被选中的
                        itemLay.setBackgroundResource(R.mipmap.icon_answer_idiom_confirmed)
                        errorAnimal.pauseAnimation()
                        errorAnimal.visibility = View.INVISIBLE
                    }
                } else {//答案正确的字
                    idiomTv.setTextColor(context.getColor(R.color.color_482e0c))
                    itemLay.setBackgroundResource(R.mipmap.icon_answer_idiom_confirmed)
                    errorAnimal.pauseAnimation()
                    errorAnimal.visibility = View.INVISIBLE
                    selectAnimal.pauseAnimation()
                    selectAnimal.visibility = View.INVISIBLE
                }
            }else if (item.isSpace&&item.isSelect){//当前选中的字
                itemLay.setBackgroundResource(R.mipmap.icon_answer_idiom_default_none)
                errorAnimal.pauseAnimation()
                errorAnimal.visibility = View.INVISIBLE
                itemLay.post {
                    selectAnimal.visibility = View.VISIBLE
                    selectAnimal.playAnimation()
                }
                idiomTv.setTextColor(context.getColor(R.color.color_482e0c))
            } else {//未选择的字
                itemLay.setBackgroundResource(R.mipmap.icon_answer_idiom_default)
                idiomTv.setTextColor(context.getColor(R.color.color_482e0c))
                selectAnimal.pauseAnimation()
                selectAnimal.visibility = View.INVISIBLE
                errorAnimal.pauseAnimation()
                errorAnimal.visibility = View.INVISIBLE
            }
        } else {
            val itemView = holder.itemView
            setVisibility(false, itemView)
        }
    }
}
