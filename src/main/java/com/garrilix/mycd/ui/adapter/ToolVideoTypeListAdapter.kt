/*
 * Binds a video category card with its name, favourite count and rounded preview image. tvSetRing
 * is registered as a child click view, so taps on it go to the adapter's child click listener.
 */
package com.garrilix.mycd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.mycd.R
import unnamed.DensityUtils2
import unnamed.ImageLoader

class ToolVideoTypeListAdapter : BaseQuickAdapter<VideoTypeListBean.Result.Data.Data_2,BaseViewHolder>(R.layout.tool_item_video_type_list) {
    override fun convert(holder: BaseViewHolder, item: VideoTypeListBean.Result.Data.Data_2) {
        holder.setText(R.id.tvVideoTypeListTitle,item.nm)
        // store_num is printed as it is, followed by "w", with no scaling.
        holder.setText(R.id.tvFavorite,"${item.store_num}w")

        // The corner radius is converted from 14dp to pixels before loading.
        ImageLoader.loadCroppedRounded(context,item.pvurl,holder.getView<ImageView>(R.id.ivVideoTypeListPic), DensityUtils2.dpIntToPx(14))
    }

    init {
        addChildClickViewIds(R.id.tvSetRing)
    }
}
