package com.garrilix.walk.home.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.common.bean.walk.HomeImageAdTask
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.DispatchActivity
import com.garrilix.walk.utils.UrlUtils
import com.garrilix.walk.widget.RoundedImageView

/**
 * 我的页面图片广告任务: 点击站内链接分发, 网页链接用 WebViewActivity 打开
 */
class HomeImageAdTaskAdapter : RecyclerView.Adapter<HomeImageAdTaskAdapter.ViewHolder>() {
    private val items = ArrayList<HomeImageAdTask.DataBean.ListBean>()

    class ViewHolder(val imageView: RoundedImageView) : RecyclerView.ViewHolder(imageView)

    fun setItems(list: List<HomeImageAdTask.DataBean.ListBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_image_task, parent, false) as RoundedImageView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items[position]
        Glide.with(holder.imageView).load(bean.src).into(holder.imageView)
        holder.imageView.setOnClickListener {
            val context = it.context
            val url = bean.url
            if (UrlUtils.isUrlValid(url)) {
                DispatchActivity.start(context, UrlUtils.getUrlKey(url), "")
            } else if (!url.isNullOrEmpty()) {
                context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("Url", url).putExtra("Title", ""))
            }
        }
    }

    override fun getItemCount() = items.size
}
