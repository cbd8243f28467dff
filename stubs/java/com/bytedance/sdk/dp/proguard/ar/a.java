// Stands in for the content SDK's list view holder (shrunk names as called: ᐘ = view by id).
package com.bytedance.sdk.dp.proguard.ar;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class a extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public a(View itemView) {
        super(itemView);
    }

    public View ᐘ(int id) {
        View v = views.get(id);
        if (v == null) views.put(id, v = itemView.findViewById(id));
        return v;
    }
}
