// Stands in for the content SDK's refresh layout: holds the list, shows its header/footer views
// while refreshing/loading, and calls its listeners when the list is pulled at either end.
package com.bytedance.sdk.dp.host.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DPRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnRefreshListener refreshListener;
    private OnLoadListener loadListener;
    private View refreshView, loadView;
    private boolean refreshEnable = true, loadEnable = true, refreshing, loading;
    private int refreshHeight, pullToRefreshHeight, refreshOffset, loadHeight, loadToRefreshHeight, loadOffset;
    private float downY;

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View list() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != refreshView && c != loadView) return c;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View list = list();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_UP && list != null) {
            float dy = ev.getY() - downY;
            if (refreshEnable && !refreshing && dy >= pullToRefreshHeight && !list.canScrollVertically(-1)) {
                setRefreshing(true);
                if (refreshListener != null) refreshListener.onRefresh();
            } else if (loadEnable && !loading && -dy >= loadToRefreshHeight && !list.canScrollVertically(1)) {
                setLoading(true);
                if (loadListener != null) loadListener.onLoad();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void place(View v, int height, int gravity, int offset, boolean shown) {
        if (v == null) return;
        if (v.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height > 0 ? height : LayoutParams.WRAP_CONTENT,
                    gravity | Gravity.CENTER_HORIZONTAL);
            if (gravity == Gravity.TOP) lp.topMargin = offset; else lp.bottomMargin = offset;
            addView(v, lp);
        }
        v.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setRefreshing(boolean r) {
        refreshing = r;
        place(refreshView, refreshHeight, Gravity.TOP, refreshOffset, r);
    }

    public void setLoading(boolean l) {
        loading = l;
        place(loadView, loadHeight, Gravity.BOTTOM, loadOffset, l);
    }

    public void setRefreshView(View v) {
        refreshView = v;
    }

    public void setLoadView(View v) {
        loadView = v;
    }

    public void setRefreshHeight(int h) {
        refreshHeight = h;
    }

    public void setPullToRefreshHeight(int h) {
        pullToRefreshHeight = h;
    }

    public void setRefreshOffset(int o) {
        refreshOffset = o;
    }

    public void setLoadHeight(int h) {
        loadHeight = h;
    }

    public void setLoadToRefreshHeight(int h) {
        loadToRefreshHeight = h;
    }

    public void setLoadOffset(int o) {
        loadOffset = o;
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
    }

    public void setOnLoadListener(OnLoadListener l) {
        loadListener = l;
    }

    public void setRefreshEnable(boolean e) {
        refreshEnable = e;
    }

    public void setLoadEnable(boolean e) {
        loadEnable = e;
    }
}
