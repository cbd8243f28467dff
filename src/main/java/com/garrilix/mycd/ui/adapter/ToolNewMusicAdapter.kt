/*
 * Binds one sound row: cover image, title, singer, duration in seconds and play count in units of
 * 万 (ten thousand). A playing item gets highlight text, selected icons and a tinted background;
 * any other item gets gray text, normal icons, a dark title and no background. isUse decides
 * whether ivUseNow or ivMore shows. Rows are recycled, so each branch sets every styled property
 * again to clear what the last item left behind.
 */
package com.garrilix.mycd.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mycd.R
import unnamed.ImageLoader

class ToolNewMusicAdapter :
    BaseQuickAdapter<SoundTypeListBean.Result.Data.Data_2, BaseViewHolder>(R.layout.tool_item_mycd_music) {

    init {
        // Clicks on ivMore reach the adapter's child click listener rather than the row click.
        addChildClickViewIds(R.id.ivMore)
    }

    override fun convert(holder: BaseViewHolder, item: SoundTypeListBean.Result.Data.Data_2) {
        // The radius 16 is passed as is, not converted from dp.
        ImageLoader.loadCroppedRounded(
            context,
            item.imgurl,
            holder.getView<ImageView>(R.id.ivPic),
            16
        )
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvSinger, item.singer)
        holder.setText(R.id.tvTime, "${item.duration}秒")
        // Integer division truncates, e.g. 25999 plays shows "2万" and anything under 10000 shows
        // "0万".
        holder.setText(R.id.tvPlayNum, "${(item.listencount.toInt() / 10000)}万")

        // Compared with true, so a null isPlay is treated as not playing.
        if (item?.isPlay == true) {
            setTextHighlight(
                holder.getView(R.id.tvTitle),
                holder.getView(R.id.tvSinger),
                holder.getView(R.id.tvTime),
                holder.getView(R.id.tvPlayNum)
            )
            // Views must come in singer, time, play-count order, matching the fixed icon indices 0
            // to 2.
            setPlayIconsSelected(
                holder.getView(R.id.ivSinger),
                holder.getView(R.id.ivTime),
                holder.getView(R.id.ivPlayNum)
            )
            holder.setBackgroundColor(
                R.id.clRoot, Color.parseColor("#0A20BAFC")
            )
        } else {
            setTextGray(
                holder.getView(R.id.tvSinger),
                holder.getView(R.id.tvTime),
                holder.getView(R.id.tvPlayNum)
            )
            setPlayIconsNormal(
                holder.getView(R.id.ivSinger),
                holder.getView(R.id.ivTime),
                holder.getView(R.id.ivPlayNum)
            )
            // setTextGray does not cover the title, so it is reset to the dark color here.
            holder.getView<TextView>(R.id.tvTitle)
                .setTextColor(Color.parseColor("#2B2B2B"))
            // Clears the tint left on a recycled row that last showed a playing item.
            holder.getView<ConstraintLayout>(R.id.clRoot).background = null

        }
        if (item.isUse == true) {
            holder.setVisible(R.id.ivUseNow, true)
            holder.setVisible(R.id.ivMore, false)
        } else {
            holder.setVisible(R.id.ivUseNow, false)
            holder.setVisible(R.id.ivMore, true)

        }
    }

    /**
     * Needs at least three views; fewer makes the fixed index access throw.
     */
    private fun setPlayIconsSelected(vararg imageView: ImageView) {
        ImageLoader.load(context,R.drawable.ic_play_1_selected, imageView[0])
        ImageLoader.load(context,R.drawable.ic_play_2_selected, imageView[1])
        ImageLoader.load(context,R.drawable.ic_play_3_selected, imageView[2])
    }

    private fun setPlayIconsNormal(vararg imageView: ImageView) {
        ImageLoader.load(context,R.drawable.ic_play_1_normal, imageView[0])
        ImageLoader.load(context,R.drawable.ic_play_2_normal, imageView[1])
        ImageLoader.load(context,R.drawable.ic_play_3_normal, imageView[2])
    }

    private fun setTextGray(vararg textView: TextView) {
        for (i in textView) {
            i.setTextColor(Color.parseColor("#999999"))
        }
    }

    private fun setTextHighlight(vararg textView: TextView) {
        for (i in textView) {
            i.setTextColor(Color.parseColor("#20BAFC"))
        }
    }
}
