/*
 * Holds one item view, caches its child views by id, and remembers the delegate last bound to it
 * so recycling can be passed on. Binding goes through bind, which picks the payload path or a full
 * bind. The setter helpers look up a child, change it and return this for chaining.
 */
package com.bytedance.sdk.dp.proguard.item;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequestBuilder;

import java.util.List;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private ItemDelegate delegate;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(ItemDelegate delegate, int position, List<Object> payloads) {
        if (delegate == null) return;
        this.delegate = delegate;
        // A non-empty payload list goes to bindWithPayloads, which by default clears the recycled
        // flag and then does a full bind.
        if (payloads != null && !payloads.isEmpty()) {
            delegate.bindWithPayloads(this, payloads);
        } else {
            delegate.bind(this);
        }
    }

    public void recycle() {
        if (delegate == null) return;
        delegate.onRecycled(this);
    }

    public ItemViewHolder setText2(int id, String text) {
        TextView t = getView(id);
        t.setText(text);
        return this;
    }

    public ItemViewHolder setTextColor2(int id, int color) {
        TextView t = getView(id);
        t.setTextColor(color);
        return this;
    }

    public ItemViewHolder setTextSize2(int id, float size) {
        TextView t = getView(id);
        t.setTextSize(size);
        return this;
    }

    public ItemViewHolder setOnClickListener2(int id, View.OnClickListener listener) {
        View v = getView(id);
        v.setOnClickListener(listener);
        return this;
    }

    public ItemViewHolder setTag2(int id, Object tag) {
        View v = getView(id);
        v.setTag(tag);
        return this;
    }

    public ItemViewHolder loadImage(int id, String urlOrFile, int width, int height) {
        ImageView v = getView(id);
        ImageRequestBuilder req = ImageLoader.with(itemView.getContext()).load(urlOrFile);
        req.tag("draw_video");
        req.config(Bitmap.Config.RGB_565);
        req.placeholder(R.drawable.ttdp_grid_item_bg);
        req.applyDefaults();
        // Size is set only when both sides are positive; width 0 with height 200 clears any size
        // instead.
        if (width > 0 && height > 0) {
            req.size(width, height);
        } else {
            req.clearSize();
        }
        req.into(v);
        return this;
    }

    public ItemViewHolder setVisible(int id, boolean visible) {
        View v = getView(id);
        // Hidden views use GONE, so they take no layout space.
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public Object getTag2(int id) {
        return getView(id).getTag();
    }

    public <T extends View> T getView(int id) {
        View v = views.get(id);
        // A missing id caches null, which fails this check again, so the lookup repeats on each
        // call; the cast to T is unchecked.
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }
}
