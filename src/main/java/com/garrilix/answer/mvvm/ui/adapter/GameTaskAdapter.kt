/*
 * Binds a game task row through data binding. It then overrides the gold line with red-highlighted
 * HTML and styles the claim button by task status. Pending bindings are flushed at the end so the
 * row is complete before it is drawn.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.annotation.SuppressLint
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.answer.R
import com.garrilix.answer.databinding.ItemGameTaskBinding
import com.garrilix.common.bean.qcjb.GameTaskBean

/**
 * 描述　:游戏列表条目的适配器
 */
class GameTaskAdapter :
    BaseQuickAdapter<GameTaskBean.Result.TaskItemBean, BaseDataBindingHolder<ItemGameTaskBinding>>(
        R.layout.item_game_task
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemGameTaskBinding>,
        item: GameTaskBean.Result.TaskItemBean
    ) {
        val binding = holder.dataBinding
        // The bean goes into the binding first; the manual view settings below follow it.
        binding?.setTaskItem(item)
        binding?. run {
            // For gold 5 this shows "最高领取5元" with only the 5 in red.
            tvGold.text = Html.fromHtml("最高领取<font color='#F23229'>${item.gold}</font>元")
            btnGetGold.text = item.status_name
            // Status 0 (claim) and 1 (watch video) leave the button enabled with blue or green
            // styling; status 2 (done) disables it and greys it out. Any other status sets none of
            // these, so the button keeps whatever state its recycled holder last had.
            when(item.status){
                0->{//领取
                    btnGetGold.run {
                        isEnabled = true
                        strokeColor = context.getColor(R.color.color_1371C2)
                        setBackgroundResource(R.drawable.btn_blue_small)
                    }
                }
                1->{//去看视频
                    btnGetGold.run {
                        isEnabled = true
                        strokeColor = context.getColor(R.color.color_2F9B2A)
                        setBackgroundResource(R.drawable.btn_green_small)
                    }
                }
                2->{//已完成
                    btnGetGold.run {
                        isEnabled = false
                        strokeColor = context.getColor(R.color.color_A2A2A2)
                        setBackgroundResource(R.drawable.btn_gray_small)
                    }
                }
            }
        }
        // Applies binding changes now instead of on the next frame, so the row is not drawn with
        // stale data.
        binding?.executePendingBindings()
    }


}
