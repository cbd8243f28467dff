/*
 * Shows the episode list for a collection as a full-width bottom dialog with pull-to-refresh,
 * load-more, and a drag-down gesture that closes it. The setters for items, selected index, title
 * and update count must run before the dialog is first created, because initViews reads them once
 * to fill the title, the adapter and the first scroll position. Refresh and load-more requests go
 * out through DialogListener. The host then feeds results back with insertItems, appendItems and
 * the refreshing and loading setters. A footer row appears only while loading more is disabled.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPInterceptLinearLayout;
import com.bytedance.sdk.dp.host.core.view.refresh.DPDmtLoadView;
import com.bytedance.sdk.dp.host.core.view.refresh.DPDmtRefreshView;
import com.bytedance.sdk.dp.host.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.host.core.view.rv.LoadMoreScrollListener;
import com.bytedance.sdk.dp.proguard.adapter.ItemAdapter;
import com.bytedance.sdk.dp.proguard.item.ItemDelegate;
import com.bytedance.sdk.dp.proguard.item.ItemResolver;
import com.bytedance.sdk.dp.proguard.item.ItemViewHolder;
import com.bytedance.sdk.dp.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedItem;

public class DrawMixDialog extends Dialog {
    private List<Object> items = new ArrayList<>();
    /**
     * Position in items of the current episode, or -1 for none; it decides which row is shown as
     * selected and where the list starts.
     */
    private int selectedIndex = -1;
    private String title;
    private DPRefreshLayout refreshLayout;
    private DPInterceptLinearLayout contentLayout;
    private boolean refreshEnabled = true;
    private boolean loadEnabled = true;
    private RecyclerView recyclerView;
    private int updateCount;
    private View dialogLayout;
    /**
     * Y of the previous move event during a drag-to-dismiss; 0 means no drag is in progress yet.
     */
    private float lastTouchY;
    private DialogListener callback;
    private ItemAdapter adapter;
    private FooterItem footerItem;

    public DrawMixDialog(@NonNull Context context) {
        super(context, R.style.ttdp_draw_share_dialog_style);
    }

    private boolean isAtTop() {
        // The drag gesture only takes over when pull-to-refresh is off and the list cannot scroll
        // further up. Otherwise the refresh layout or the list keeps the touch.
        return !refreshEnabled && recyclerView.getScrollY() <= 0 && !recyclerView.canScrollVertically(-1);
    }

    private void updateFooterItem() {
        // The footer is created once and reused, so removeItem can find the same instance later.
        if (footerItem == null) {
            footerItem = new FooterItem();
        }
        // Before onCreate there is no adapter; the footer is then added when initViews runs.
        if (adapter == null) {
            return;
        }
        if (!loadEnabled) {
            // When loading more is off the list has ended, so the footer is shown; checking the
            // index first keeps it from being added twice.
            if (adapter.indexOfItem(footerItem) < 0) {
                adapter.addItem(footerItem);
            }
        } else {
            adapter.removeItem(footerItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_draw_mix_dialog_layout);
        if (getWindow() != null) {
            try {
                // Failures to set the window animation are ignored so the dialog still opens.
                getWindow().setWindowAnimations(R.style.ttdp_animation_share_style);
            } catch (Throwable ignore) {
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (isAtTop()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // On release the dialog closes if it was dragged down past a quarter of the
                    // content height. For example, with a height of 800 the limit is -200, so a
                    // drag of 250 (scrollY -250) dismisses it; otherwise it snaps back.
                    if (dialogLayout.getScrollY() < -contentLayout.getHeight() / 4) {
                        dismiss();
                    }
                    dialogLayout.scrollTo(0, 0);
                    lastTouchY = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The first move only records its position; each later move shifts the layout
                    // by the finger's travel since the previous event.
                    if (lastTouchY > 0) {
                        float delta = event.getY() - lastTouchY;
                        dialogLayout.scrollBy(0, -(int) delta);
                        // A positive scroll would lift the sheet upward, so it is clamped back to
                        // 0 and only downward drags take effect.
                        if (dialogLayout.getScrollY() > 0) {
                            dialogLayout.scrollTo(0, 0);
                        }
                    }
                    lastTouchY = event.getY();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        // The window attributes are set after super.show so they apply to the window now on
        // screen. The dialog fills the screen, sits at the bottom and has no decor padding.
        super.show();
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(params);
            } catch (Throwable th) {
            }
        }
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public void setCallback(DialogListener callback) {
        this.callback = callback;
    }

    public void setLoading(boolean loading) {
        if (refreshLayout != null) {
            refreshLayout.setLoading(loading);
        }
    }

    public void initViews() {
        dialogLayout = findViewById(R.id.ttdp_dialog_layout);
        contentLayout = findViewById(R.id.ttdp_content_layout);
        // The content layout takes touches away from the list when isAtTop holds, so they reach
        // onTouchEvent for the drag gesture.
        contentLayout.setOnInterceptListener(new DPInterceptLinearLayout.OnInterceptListener() {
            @Override
            public boolean shouldIntercept() {
                return isAtTop();
            }
        });
        findViewById(R.id.ttdp_view_cancel1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ttdp_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.ttdp_draw_mix_dialog_title))
                .setText(String.format("%s·更新至%d集", title, updateCount));

        // Heights and offsets are in dp and converted to pixels for the pull-to-refresh header and
        // the load-more footer.
        refreshLayout = findViewById(R.id.ttdp_refresh_layout);
        refreshLayout.setRefreshHeight(DensityUtils.dp2px(50.0F));
        refreshLayout.setPullToRefreshHeight(DensityUtils.dp2px(55.0F));
        refreshLayout.setRefreshOffset(DensityUtils.dp2px(22.0F));
        refreshLayout.setRefreshView(new DPDmtRefreshView(getContext()));
        refreshLayout.setOnRefreshListener(new DPRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (callback != null) {
                    callback.onRefresh();
                }
            }
        });
        refreshLayout.setLoadView(new DPDmtLoadView(getContext()));
        refreshLayout.setLoadHeight(DensityUtils.dp2px(60.0F));
        refreshLayout.setLoadToRefreshHeight(DensityUtils.dp2px(70.0F));
        refreshLayout.setLoadOffset(DensityUtils.dp2px(10.0F));
        refreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                if (callback != null) {
                    callback.onLoadMore();
                }
            }
        });
        refreshLayout.setRefreshEnable(refreshEnabled);
        refreshLayout.setLoadEnable(loadEnabled);
        recyclerView = findViewById(R.id.ttdp_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemAdapter(new ItemResolver() {
            @Nullable
            @Override
            public ItemDelegate resolve(@Nullable Object data) {
                if (data instanceof FeedItem) {
                    DrawMixItem draw = new DrawMixItem((FeedItem) data);
                    // The selected flag is set by comparing the row's position in items with
                    // selectedIndex; rows whose data is not in items are never selected.
                    if (selectedIndex == items.indexOf(data)) {
                        draw.setSelected(true);
                    }
                    return draw;
                } else if (data instanceof FooterItem) {
                    return new ItemDelegate<FooterItem>((FooterItem) data) {
                        @Override
                        public int getViewType() {
                            return R.layout.ttdp_draw_mix_dialog_footer_item_view;
                        }

                        @Override
                        public void bind(ItemViewHolder holder) {

                        }
                    };
                }
                // Data of any other type gets no delegate.
                return null;
            }
        });
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            protected void onLoadMore() {
                super.onLoadMore();
                // Scrolling near the end asks for more only while loading is enabled and a
                // listener is set.
                if (loadEnabled && callback != null) {
                    callback.onLoadMore();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.addItems(items);
        adapter.setClickListener(new ItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, ItemViewHolder holder, int pos) {
                // Only episode rows react to clicks: they report their adapter position and close
                // the dialog, while footer clicks are ignored.
                if (data instanceof FeedItem) {
                    if (callback != null) {
                        callback.onItemClick(pos);
                    }
                    dismiss();
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object data, ItemViewHolder holder, int pos) {
                return false;
            }
        });
        // Scrolls to one row above the selected one so that the selected row is not pinned to the
        // top. For example, selectedIndex 5 scrolls to 4, and -1 or 0 scroll to 0.
        int pos = Math.max(0, selectedIndex - 1);
        RecyclerView.LayoutManager currentManager = recyclerView.getLayoutManager();
        if (currentManager != null) {
            currentManager.scrollToPosition(pos);
        }
        updateFooterItem();
    }

    /**
     * Uses the adapter created in initViews, so this must run after the dialog has been created;
     * null or empty lists are ignored.
     */
    public void insertItems(int position, List list) {
        if (list != null && !list.isEmpty()) {
            adapter.insertItems(position, list);
        }
    }

    public void appendItems(List list) {
        if (list != null && !list.isEmpty()) {
            adapter.addItems(list);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    public void setLoadEnabled(boolean loadEnabled) {
        // Acts only on a real change, keeping the refresh layout's load switch and the footer row
        // in step with the flag.
        if (this.loadEnabled != loadEnabled) {
            this.loadEnabled = loadEnabled;
            if (refreshLayout != null) {
                refreshLayout.setLoadEnable(this.loadEnabled);
            }
            updateFooterItem();
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setItems(List list) {
        this.items = list;
    }

    public void setTitleText(String text) {
        this.title = text;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshEnable(refreshEnabled);
        }
    }

    public interface DialogListener {
        void onItemClick(int pos);

        void onRefresh();

        void onLoadMore();
    }

    public static class FooterItem {
    }
}
