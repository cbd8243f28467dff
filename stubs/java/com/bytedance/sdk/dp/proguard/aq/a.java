// Stands in for the content SDK's list adapter over item delegates
// (shrunk names as called: ᐘ = the delegates, ೡ = set the items).
package com.bytedance.sdk.dp.proguard.aq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.ar.u906;

import java.util.ArrayList;
import java.util.List;

public abstract class a extends RecyclerView.Adapter<com.bytedance.sdk.dp.proguard.ar.a> {
    protected final Context context;
    private final List<Object> items = new ArrayList<>();
    private List<u906> delegates;

    public a(Context context) {
        this.context = context;
        delegates();
    }

    protected abstract List<u906> ᐘ();

    private List<u906> delegates() {
        if (delegates == null) delegates = ᐘ();
        return delegates;
    }

    public void ೡ(List<Object> list) {
        delegates();
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<u906> d = delegates();
        for (int i = 0; i < d.size(); i++) if (d.get(i).ಕ(items.get(position), position)) return i;
        return -1;
    }

    @Override
    public com.bytedance.sdk.dp.proguard.ar.a onCreateViewHolder(ViewGroup parent, int viewType) {
        u906 d = delegates().get(viewType);
        d.parent = parent;
        Object layout = d.आ();
        View v = layout instanceof View ? (View) layout
                : LayoutInflater.from(parent.getContext()).inflate((Integer) layout, parent, false);
        return new com.bytedance.sdk.dp.proguard.ar.a(v);
    }

    @Override
    public void onBindViewHolder(com.bytedance.sdk.dp.proguard.ar.a holder, int position) {
        delegates().get(holder.getItemViewType()).ᐘ(holder, items.get(position), position);
    }
}
