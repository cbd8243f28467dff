/*
 * Wraps one data value and supplies the view type, binding and click hooks the adapter drives for
 * that value, plus the identity and content checks used when diffing. The recycled flag is set by
 * onRecycled and cleared only on a payload bind, since plain bind leaves it as is.
 */
package com.bytedance.sdk.dp.proguard.item;

import android.view.View;

import java.util.List;

public abstract class ItemDelegate<T> {
    protected T data;
    protected boolean recycled = false;

    public ItemDelegate(T data) {
        this.data = data;
    }

    public abstract int getViewType();

    public abstract void bind(ItemViewHolder holder);

    public T getData() {
        return data;
    }

    public void onCreateView(View itemView) {

    }

    public void onRecycled(ItemViewHolder holder) {
        recycled = true;
    }

    public boolean isContentSame(ItemDelegate<T> other) {
        // Data is compared by reference, so an equal but distinct object counts as changed
        // content.
        return getClass() == other.getClass() && data == other.data;
    }

    public boolean isItemSame(ItemDelegate<T> other) {
        return getClass() == other.getClass() && getViewType() == other.getViewType();
    }

    public void bindWithPayloads(ItemViewHolder holder, List<Object> payloads) {
        recycled = false;
        bind(holder);
    }

    public void onItemClick(ItemViewHolder holder, int position) {

    }

    public boolean onItemLongClick(ItemViewHolder holder, int position) {
        return false;
    }
}
