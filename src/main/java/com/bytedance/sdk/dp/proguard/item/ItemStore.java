/*
 * Holds the delegates in adapter order, index-aligned with the adapter's item list, as a thin
 * wrapper over an ArrayList. The constructor copies its argument, but getAll hands out the
 * internal list itself.
 */
package com.bytedance.sdk.dp.proguard.item;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
    @NonNull
    private final List<ItemDelegate> items;

    public ItemStore(List<? extends ItemDelegate> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = new ArrayList<>(items);
        }
    }

    public void addAllAt(int index, List<? extends ItemDelegate> items) {
        this.items.addAll(index, items);
    }

    public void removeAt(int index) {
        this.items.remove(index);
    }

    public void clear() {
        this.items.clear();
    }

    public int size() {
        return this.items.size();
    }

    public void addAt(int index, ItemDelegate item) {
        this.items.add(index, item);
    }

    public ItemDelegate get(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..size-1, as ArrayList does.
        return this.items.get(index);
    }

    public List<? extends ItemDelegate> getAll() {
        return this.items;
    }

    public void addAll(List<? extends ItemDelegate> items) {
        this.items.addAll(items);
    }
}
