/*
 * Backs a RecyclerView with a list of data objects, each paired with an ItemDelegate from the
 * ItemResolver, and drops objects the resolver rejects before they enter the list. The items list
 * and the ItemStore of delegates are kept index-aligned. Insert, remove and clear tell the
 * optional DataChangeListener first, then change both lists, then fire the matching RecyclerView
 * notify call. Binding looks up the delegate by position, attaches click and long-click handlers
 * and hands the delegate to the view holder. updateItems replaces the whole list through a
 * DiffUtil pass over the delegates.
 */
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.item.ItemDelegate;
import com.bytedance.sdk.dp.proguard.item.ItemResolver;
import com.bytedance.sdk.dp.proguard.item.ItemStore;
import com.bytedance.sdk.dp.proguard.item.ItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DebouncedClickListener;

public class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Data objects in adapter order; the adapter's methods keep position i here paired with the
     * delegate at position i in store.
     */
    @NonNull
    private final List<Object> items = new ArrayList<>();
    private final ItemResolver resolver;
    private final ItemStore store;

    private ItemClickListener clickListener;
    private DataChangeListener dataChangeListener;

    public interface ItemClickListener {

        void onItemClick(View v, Object item, ItemViewHolder viewHolder, int position);

        /**
         * Returning true consumes the long click, so neither the adapter hook nor the delegate
         * sees it.
         */
        boolean onItemLongClick(View v, Object item, ItemViewHolder viewHolder, int position);
    }

    public interface DataChangeListener {
        /**
         * Called before the items are added, with the start index and the number of objects that
         * resolved.
         */
        void onInserted(int position, int count);

        void onRemoved(int position, int count);
    }

    public ItemAdapter(@NonNull ItemResolver resolver) {
        this(resolver, null);
    }

    public ItemAdapter(@NonNull ItemResolver resolver, @Nullable List<Object> items) {
        this.resolver = resolver;

        ItemPair pair = resolveItems(items);
        this.items.addAll(pair.items);
        this.store = new ItemStore(pair.delegates);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The delegate's view type doubles as the layout resource id that createItemViewHolder
        // inflates.
        return store.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindItem((ItemViewHolder) holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        recycleViewHolder((ItemViewHolder) holder);
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is inflated as a layout resource, so each delegate's getViewType has to return
        // a layout id.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Only the first delegate in store with this view type gets onCreateView; if none match,
        // the inflated view is returned without that call.
        for (ItemDelegate d : store.getAll()) {
            if (d.getViewType() == viewType) {
                d.onCreateView(itemView);
                break;
            }
        }
        return new ItemViewHolder(itemView);
    }

    public void insertItem(int index, Object item) {
        // index may equal the size, which appends; anything outside 0..size is ignored without
        // notice.
        if (index < 0 || index > items.size()) {
            return;
        }
        if (item == null) return;
        final ItemDelegate delegate = resolver.resolve(item);
        if (delegate == null) return;
        // The listener is told before the lists change, so it still sees the old contents.
        if (dataChangeListener != null) dataChangeListener.onInserted(index, 1);
        items.add(index, item);
        store.addAt(index, delegate);
        notifyItemInserted(index);
    }

    public int insertItems(int index, List<Object> items) {
        if (index < 0 || index > this.items.size()) {
            return -1;
        }
        if (items == null || items.isEmpty()) return 0;
        // Rejected objects are filtered out, so three objects with one rejected insert two and
        // return 2; a bad index returns -1 and null or empty input returns 0.
        final ItemPair pair = resolveItems(items);
        if (dataChangeListener != null) dataChangeListener.onInserted(index, pair.delegates.size());
        this.items.addAll(index, pair.items);
        this.store.addAllAt(index, pair.delegates);
        notifyItemRangeInserted(index, pair.delegates.size());
        return pair.items.size();
    }

    public void clearItems() {
        int l = items.size();
        // The listener and RecyclerView are told about removal of the whole range, even when l is
        // 0.
        if (dataChangeListener != null) dataChangeListener.onRemoved(0, l);
        items.clear();
        store.clear();
        notifyItemRangeRemoved(0, l);
    }

    public int addItems(List<Object> items) {
        return insertItems(this.items.size(), items);
    }

    public void bindItem(@NonNull final ItemViewHolder holder, int position) {
        bindItem(holder, position, Collections.emptyList());
    }

    protected void bindListeners(final ItemViewHolder holder, final ItemDelegate<?> delegate, int position) {
        if (holder == null) return;
        final ItemViewHolder cViewHolder = holder;
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The position is read at click time rather than captured at bind time, so it
                // follows later moves; a detached holder reports -1 and fails the range check.
                int position = cViewHolder.getAdapterPosition();
                if (position >= items.size() || position < 0) {
                    return;
                }
                Object item = items.get(position);
                // Each click runs three handlers in order: the external listener, the subclass
                // hook, then the delegate captured when this holder was bound.
                if (clickListener != null) clickListener.onItemClick(view, item, cViewHolder, position);
                ItemAdapter.this.onItemClick(view, item, cViewHolder, position);
                delegate.onItemClick(cViewHolder, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = cViewHolder.getAdapterPosition();
                if (position >= items.size() || position < 0) {
                    return false;
                }
                Object item = items.get(position);
                // The long click goes to the same three handlers in the same order, stopping at
                // the first that returns true; the result reports whether any of them consumed it.
                boolean cancel = true;
                if (clickListener != null) {
                    if (clickListener.onItemLongClick(view, item, cViewHolder, position)) {
                        cancel = false;
                    }
                }
                if (cancel) {
                    if (ItemAdapter.this.onItemLongClick(view, item, cViewHolder, position)) {
                        cancel = false;
                    }
                }
                if (cancel) {
                    if (delegate.onItemLongClick(cViewHolder, position)) {
                        cancel = false;
                    }
                }
                return !cancel;
            }
        });
    }

    public void bindItem(@NonNull final ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        final ItemDelegate delegate = store.get(position);
        if (delegate == null) return;
        // Listeners are set again on every bind because a reused holder may now show a different
        // delegate.
        bindListeners(holder, delegate, position);
        holder.bind(delegate, position, payloads);
    }

    /**
     * Empty hook for subclasses; runs after the external listener on each click.
     */
    protected void onItemClick(View view, Object item, ItemViewHolder holder, int position) {

    }

    /**
     * Subclass hook; returning true keeps the delegate's long-click handler from running.
     */
    protected boolean onItemLongClick(View view, Object item, ItemViewHolder holder, int position) {
        return false;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public List<Object> getItems() {
        // Returns the backing list, not a copy; changes made through it skip store and the notify
        // calls, so positions stay aligned only when edits go through the adapter.
        return this.items;
    }

    public void recycleViewHolder(@NonNull ItemViewHolder holder) {
        // Runs the base recycling, then lets the holder pass recycling on to the delegate it last
        // bound.
        super.onViewRecycled(holder);
        holder.recycle();
    }

    public void addItem(Object item) {
        insertItem(this.items.size(), item);
    }

    public void updateItems(List<Object> objects) {
        final ItemPair pair = resolveItems(objects);
        // When the adapter is empty, addItems resolves pair.items a second time, so the resolver
        // sees each object twice on this path.
        if (this.items.isEmpty()) {
            addItems(pair.items);
            return;
        }
        if (pair.items.isEmpty()) {
            clearItems();
            return;
        }
        // The diff has to run while store still holds the old delegates, since the callback reads
        // them as the old list.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return store.size();
            }

            @Override
            public int getNewListSize() {
                return pair.delegates.size();
            }

            // Same item means same delegate class and view type (isItemSame); same content
            // compares the wrapped data by reference (isContentSame).
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                ItemDelegate o = store.get(oldItemPosition);
                ItemDelegate n = pair.delegates.get(newItemPosition);
                return o != null && n != null && o.isItemSame(n);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                ItemDelegate o = store.get(oldItemPosition);
                ItemDelegate n = pair.delegates.get(newItemPosition);
                return o != null && n != null && o.isContentSame(n);
            }
        });

        // Both lists are replaced before dispatchUpdatesTo so the adapter already reports the new
        // contents when RecyclerView applies the updates; the DataChangeListener is not called on
        // this path.
        this.items.clear();
        this.items.addAll(pair.items);
        store.clear();
        store.addAll(pair.delegates);

        result.dispatchUpdatesTo(this);
    }

    public int indexOfItem(Object item) {
        // Uses equals and returns the first match, so removeItem drops only that first occurrence.
        return this.items.indexOf(item);
    }

    public List<? extends ItemDelegate> getDelegates() {
        // Returns a copy, unlike getItems, so callers can't change the store through it.
        return new ArrayList<>(this.store.getAll());
    }

    public void removeItem(Object item) {
        int index = indexOfItem(item);
        if (index < 0 || index >= items.size()) return;
        if (dataChangeListener != null) dataChangeListener.onRemoved(index, 1);
        items.remove(index);
        store.removeAt(index);
        notifyItemRemoved(index);
    }

    // 获取指定位置的数据
    public Object getItem(int index) {
        // Out-of-range indexes return null instead of throwing, which also covers calls made while
        // the list is empty.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    /**
     * Two parallel lists of equal length: items.get(i) is the object the resolver turned into
     * delegates.get(i).
     */
    private static class ItemPair {
        @NonNull List<Object> items;
        @NonNull List<? extends ItemDelegate> delegates;

        public ItemPair(@NonNull List<Object> items, @NonNull List<? extends ItemDelegate> delegates) {
            this.items = items;
            this.delegates = delegates;
        }
    }

    /**
     * A null input yields an empty pair; objects the resolver maps to null are skipped, so for [a,
     * b, c] with b rejected the pair is ([a, c], [delegate of a, delegate of c]).
     */
    private final ItemPair resolveItems(List<Object> items) {
        if (items == null) {
            return new ItemPair(new ArrayList<>(), new ArrayList<>());
        }
        List<Object> newItems = new ArrayList<>();
        List<ItemDelegate> newDelegates = new ArrayList<>();
        for (Object o : items) {
            final ItemDelegate d = resolver.resolve(o);
            if (d == null) continue;
            newItems.add(o);
            newDelegates.add(d);
        }
        return new ItemPair(newItems, newDelegates);
    }
}
