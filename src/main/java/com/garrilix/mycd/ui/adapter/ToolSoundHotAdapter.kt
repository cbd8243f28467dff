/*
 * Shows a ranked list of hot sound titles, numbered from the row's layout position. Every row gets
 * the same normal-weight 14dp title; only the rank color differs. The first three ranks are red
 * and all later ones are dark.
 */
package com.garrilix.mycd.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.mycd.R
import unnamed.DensityUtils

class ToolSoundHotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.tool_item_sound_hot) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Positions are zero-based, so position 0 shows "1.".
        holder.setText(R.id.tvToolSoundHotNum, "${holder.layoutPosition + 1}.")
        var tvTitle = holder.getView<TextView>(R.id.tvToolSoundHotTitle)
        tvTitle.setText(item)
        // Branches use layoutPosition, so the red ranks follow where the row sits in the list, not
        // the data.
        when (holder.layoutPosition) {
            0 -> {
                tvTitle.getPaint().setFakeBoldText(false)
                // The size is set on the Paint in pixels, converted from 14dp, instead of going
                // through TextView.setTextSize.
                tvTitle.getPaint().textSize = DensityUtils.dpToPx(14.0f).toFloat();
                holder.setTextColor(
                    R.id.tvToolSoundHotNum,
                    Color.parseColor("#F14166")
                )
            }
            1 -> {
                tvTitle.getPaint().setFakeBoldText(false)
                tvTitle.getPaint().textSize = DensityUtils.dpToPx(14.0f).toFloat();
                holder.setTextColor(
                    R.id.tvToolSoundHotNum,
                    Color.parseColor("#F14166")
                )
            }
            2 -> {
                tvTitle.getPaint().setFakeBoldText(false)
                tvTitle.getPaint().textSize = DensityUtils.dpToPx(14.0f).toFloat();
                holder.setTextColor(
                    R.id.tvToolSoundHotNum,
                    Color.parseColor("#F14166")
                )
            }

            else -> {
                // Each rank from the fourth on uses the dark number color.
                tvTitle.getPaint().setFakeBoldText(false)
                tvTitle.getPaint().textSize = DensityUtils.dpToPx(14.0f).toFloat();
                holder.setTextColor(
                    R.id.tvToolSoundHotNum,
                    Color.parseColor("#2B2B2B")
                )
            }
        }
    }
}
