/*
 * Shows roll entries, each a circular avatar and a line of text, in a list that appears endless.
 * getItemCount reports Int.MAX_VALUE, and onBindViewHolder maps every position back onto the data
 * by modulo, so the entries repeat in order. setRollList swaps in new data and rebinds all rows.
 */
package com.garrilix.walk.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.walk.R
import unnamed.ImageLoader

class BaiYuanTKAdapter : RecyclerView.Adapter<BaiYuanTKAdapter.ViewHolder>() {
    private var rollList: List<BaiYuanListBean.RollData> = listOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val activityIcon: ImageView = view.findViewById(R.id.huo_dong_iv)
        val activityText: TextView = view.findViewById(R.id.huo_dong_tv)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 模拟循环数据
        if (rollList.isEmpty()) return
        // With 3 entries, position 7 shows index 1. The empty check above is needed because rows
        // are bound before any data arrives, and modulo by zero would throw.
        val index = position % rollList.size
        val item = rollList[index]
        // 显示用户头像
        ImageLoader.loadCircle(JlApp.instance, item.touxiang?:"", holder.activityIcon)
        // 显示文字
        holder.activityText.text = item.text
    }

    fun setRollList(data: List<BaiYuanListBean.RollData>) {
        rollList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bai_yuan_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The count never depends on rollList, so an empty list still reports rows.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
}
