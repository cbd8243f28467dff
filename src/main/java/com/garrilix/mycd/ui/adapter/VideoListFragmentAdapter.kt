/*
 * A ViewPager2 adapter that makes one fragment per item through creator. It keeps items and a
 * matching list of ids taken from each item's hashCode, and reports those ids so
 * FragmentStateAdapter can tie saved fragments to items. containsItem answers from a set of ids
 * recorded when fragments are created. setData removes all rows and then inserts the new ones
 * through addData.
 */
package com.garrilix.mycd.ui.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoListFragmentAdapter<T>(
    fragment: Fragment,
    private var creator: (Int, T) -> Fragment
) : FragmentStateAdapter(fragment) {
    private val items = ArrayList<T>()

    /**
     * items is still empty here, so this starts empty; it must stay the same length and order as
     * items.
     */
    private var itemIds: MutableList<Long> =
        items.map { (it?.hashCode() ?: 0).toLong() }.toMutableList()

    override fun containsItem(itemId: Long): Boolean {
        // True only for ids whose fragment was created at some point; ids are never taken out of
        // the set, even by setData.
        return itemIdSet.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val itemId = itemIds[position]
        itemIdSet.add(itemId)
        val item = items[position]
        return creator(position, item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 关闭item动画
        recyclerView.itemAnimator = null
    }

    private val itemIdSet = HashSet<Long>()

    fun addData(data: List<T>) {
        val positionStart = itemCount
        items.addAll(data)
        itemIds.addAll(data.map { it.hashCode().toLong() })
        // Both lists are extended before notifying, so getItemId and createFragment see the new
        // rows.
        notifyItemRangeInserted(positionStart, data.size)
    }

    fun setData(data: List<T>) {
        val removed = items.size
        items.clear()
        itemIds.clear()
        // Old rows are reported as removed before addData reports the new ones, so the pager gets
        // a removal and then an insertion rather than a change.
        notifyItemRangeRemoved(0, removed)
        addData(data)
    }
}
