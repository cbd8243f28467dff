/*
 * Binds ranking rows through data binding. Each row's rank is worked out from its position, and
 * its score shows either the level or the gold, depending on a mode set by the caller.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.annotation.SuppressLint
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.answer.R
import com.garrilix.answer.databinding.ItemRankBinding
import com.garrilix.common.bean.qcjb.RankBean

/**
 * 描述　:排行榜Item的适配器
 */
class RankAdapter : BaseQuickAdapter<RankBean.Result.RankItemBean, BaseDataBindingHolder<ItemRankBinding>>(R.layout.item_rank){

    /**
     * 0 shows the level text; any other value shows gold.
     */
    private var mode : Int = 0

    /**
     * @param type 0：关卡 1：金币
     */
    fun setMode(type : Int){
        // Does not rebind visible rows; only rows bound after this call use the new mode.
        mode = type
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemRankBinding>, item: RankBean.Result.RankItemBean) {
        val binding = holder.dataBinding
        binding?.setItem(item)

        //排名
        binding?.setRank(holder.layoutPosition + 4)

        //设置对应金币或者关卡
        binding?.tvScore?.text = if (mode == 0) item.guan else Html.fromHtml("已获<font color='#F0393A'>${item.gold}元</font>")

        binding?.executePendingBindings()
    }
}
