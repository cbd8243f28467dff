/*
 * Shows each FirstTap entry of the walk user model as a row with its name in tvMore and its image
 * loaded into ivMore.
 */
package com.garrilix.mycd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.mycd.R
import unnamed.ImageLoader

class ToolUserMoreAdapter :
    BaseQuickAdapter<ToolWalkUserModel.Result.FirstTap, BaseViewHolder>(R.layout.tool_item_user_more) {
    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.FirstTap) {
        holder.setText(R.id.tvMore, item.name)
        // The image is loaded with ImageLoader's default options, with no cropping or rounding.
        ImageLoader.loadDefault(context, item.img, holder.getView<ImageView>(R.id.ivMore))
    }
}
