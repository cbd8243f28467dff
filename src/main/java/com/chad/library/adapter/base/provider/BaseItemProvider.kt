package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.inflate

abstract class BaseItemProvider<T> {

    private val clickViewIds by lazy(mode = LazyThreadSafetyMode.NONE, initializer = BaseItemProviderClickViewIdsClosure2)

    private val longClickViewIds by lazy(mode = LazyThreadSafetyMode.NONE, initializer = BaseItemProviderLongClickViewIdsClosure2)

    /**
     * 上下文，使用前需先赋值
     */
    lateinit var context: Context

    /**
     * 点击事件的 view id 列表
     */
    fun ಕ(): ArrayList<Int> = clickViewIds

    /**
     * 长按事件的 view id 列表
     */
    fun Ժ(): ArrayList<Int> = longClickViewIds

    /**
     * 创建ViewHolder
     */
   open fun ဥ(parent: ViewGroup, viewType: Int): BaseViewHolder {
       return BaseViewHolder(parent.inflate(ᒻ()));
   }

    /**
     * 获取当前 item type 的布局id
     */
    @LayoutRes
    abstract fun ᒻ(): Int

    /**
     * 当前 Item 绑定数据
     */
    abstract fun आ(helper: BaseViewHolder, item: T)

    /**
     * 当前 Item 绑定数据,带有payloads刷新视图
     */
    open fun ᐘ(helper: BaseViewHolder, item: T, payloads: List<Any>):Unit{}

    /**
     * ViewHolder 回调，默认空实现
     */
    open fun ೡ(holder: BaseViewHolder) {}

    /**
     * ViewHolder 回调，默认空实现
     */
    open fun ස(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * ViewHolder 回调，默认空实现
     */
    open fun ฏ(holder: BaseViewHolder) {}

    /**
     * 条目 view 回调，默认空实现
     */
    open fun Ԝ(helper: BaseViewHolder, view: View, data: T, position: Int){}

    /**
     * 条目 view 回调，默认返回 false
     */
    open fun ᅫ(helper: BaseViewHolder, view: View, data: T, position: Int)= false


    /**
     * 条目 view 回调，默认空实现
     */
    open fun ࢠ(helper: BaseViewHolder, view: View, data: T, position: Int){}

    /**
     * 条目 view 回调，默认返回 false
     */
    open fun ሊ(helper: BaseViewHolder, view: View, data: T, position: Int) = false

}
