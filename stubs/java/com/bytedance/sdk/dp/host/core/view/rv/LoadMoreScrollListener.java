// Stands in for the content SDK's RecyclerView listener that asks for more items at the list's end.
package com.bytedance.sdk.dp.host.core.view.rv;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        if (dy > 0 && !rv.canScrollVertically(1)) onLoadMore();
    }

    protected void onLoadMore() {
    }
}
