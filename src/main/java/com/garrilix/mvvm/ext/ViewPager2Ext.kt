package com.garrilix.mvvm.ext

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 用一组 Fragment 作为 ViewPager2 的页面
 */
fun ViewPager2.bindFragments(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

/** Fragment 内的 ViewPager2 用一组子 Fragment 作为页面 */
fun ViewPager2.initPager(fragment: Fragment, fragments: ArrayList<Fragment>) {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}

fun ViewPager2.setupPager(fragment: Fragment, fragments: ArrayList<Fragment>) = initPager(fragment, fragments)

/** 标签栏: 每个标题一个标签, 点击切换页面, 选中的标签加粗; smooth 为切换时是否滚动动画, textSize 以 sp 计的增量 */
fun MagicIndicator.bindIndicator(viewPager: ViewPager2, titles: List<String>, smooth: Boolean, textSize: Int) =
    setupIndicator(viewPager, titles, smooth, textSize) {}

fun MagicIndicator.setupIndicator(viewPager: ViewPager2, titles: List<String>, smooth: Boolean, textSize: Int, onSelected: (Int) -> Unit) {
    removeAllViews()
    val row = LinearLayout(context)
    titles.forEachIndexed { i, title ->
        row.addView(TextView(context).apply {
            text = title
            this.textSize = 14f + textSize
            setPadding(24, 8, 24, 8)
            setOnClickListener { viewPager.setCurrentItem(i, smooth) }
        })
    }
    addView(row)
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (i in 0 until row.childCount) (row.getChildAt(i) as TextView).typeface =
                if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            onSelected(position)
        }
    })
}
