/*
 * Controls a pull-to-refresh list page without being a View itself. onCreateView inflates the
 * layout, registers one binder per item class on a MultiTypeAdapter, and schedules the first load
 * 200 ms later. Loading goes through the presenter, which answers by calling showData or
 * onLoadError. showData copies the list into items, moves most feature entries into featureList
 * for the settings screen, and hands the rest to the adapter. Registering with EventBus in
 * onCreateView and unregistering in onDestroyView lets it update gold on the first item and record
 * a WeChat sync flag that refreshIfPending later consumes.
 */
package com.garrilix.walk.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeBannerInfo;
import com.garrilix.common.bean.walk.HomeImageAdTask;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.SynWeChatEvent;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.UserSettingActivity;
import com.garrilix.walk.home.presenter.HomeMePresenter;
import com.garrilix.walk.home.view.binder.BannerBinder;
import com.garrilix.walk.home.view.binder.HorizontalImageTaskBinder;
import com.garrilix.walk.home.view.binder.UserInfoBinder;
import com.garrilix.walk.home.view.binder.HomeImageAdTaskBinder;
import com.garrilix.walk.home.view.binder.HomeTaskBinder;
import com.garrilix.walk.home.view.binder.HomeMeCompanyBinder;
import com.garrilix.walk.home.view.binder.HomeMeDividerBinder;
import com.garrilix.walk.home.view.binder.HomeMeFeatureBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.GoldParser;
import unnamed.HomeMeListener;
import unnamed.Logger;
import unnamed.SpHelper;

/**
 * 描述: 我的页面.
 */

public class HomeMeView implements PullRefreshLayout.OnRefreshListener {
    private static final String TAG = "\u1025";
    private Context context;
    private View contentView;
    private HomeMeListener callback;
    private XLinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter through setItems, so edits to it show after a notify
     * call.
     */
    private List<Object> items;

    private PullRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout gamesCenterView;
    private TextView emptyView;
    private ProgressBar loadingBar;
    /**
     * Feature entries taken out of the page list; the list is created in onCreateView, so
     * openSettings relies on that call having run.
     */
    private List<HomeMeFeatures.DataBean.ListBean> featureList;
    /**
     * Reset to 1 on every refresh and advanced after each non-empty result.
     */
    private int page = 1;
    private HomeMePresenter presenter;
    /**
     * Set by a sync event and cleared by refreshIfPending; several events before that call lead to
     * a single refresh.
     */
    private boolean pendingRefresh;

    /**
     * Only stores its dependencies; nothing is inflated until onCreateView runs.
     */
    public HomeMeView(Context context, HomeMePresenter presenter, HomeMeListener callback) {
        items = new ArrayList<>();
        this.context = context;
        this.presenter = presenter;
        this.callback = callback;
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (context == null) {
            return;
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.home_me_view, null);
        featureList = new ArrayList<>();

        // Each item class placed in items needs a binder registered here; an item of an
        // unregistered class fails to bind.
        adapter = new MultiTypeAdapter();
        adapter.register(HomeMeUserInfo.class, new UserInfoBinder(callback));

        adapter.register(HomeBannerInfo.class, new BannerBinder());
        adapter.register(HomeTask.DataBean.ListBean.class, new HomeTaskBinder(AdActionType.HOME_TASK));

        adapter.register(HomeMeFeatures.DataBean.ListBean.class, new HomeMeFeatureBinder());

        adapter.register(HomeMeDivider.class, new HomeMeDividerBinder());
        adapter.register(HomeMeCompany.class, new HomeMeCompanyBinder());
        adapter.register(HomeImageTask.class, new HorizontalImageTaskBinder());
        adapter.register(HomeImageAdTask.class, new HomeImageAdTaskBinder());
        gamesCenterView = contentView.findViewById(R.id.games_center_view);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        emptyView = contentView.findViewById(R.id.empty_view);
        loadingBar = contentView.findViewById(R.id.loading_bar);
        loadingBar.setVisibility(View.GONE);
        refreshLayout = contentView.findViewById(R.id.pull_refresh_layout);
        layoutManager = new XLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With no item animator, notifyItemChanged(0) on a gold update redraws the row without a
        // change animation.
        recyclerView.setItemAnimator(null);
        refreshLayout.setOnRefreshListener(this);
        // Initial load shortly after the view is created.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 200);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throttled so rapid taps on the empty view do not start several refreshes.
                if (ClickThrottle.isGeneralClickAllowed()) {
                    onRefresh();
                }
            }
        });

        // Pairs with the unregister in onDestroyView; the subscriber methods below only receive
        // events between the two calls.
        EventBus.getDefault().register(this);
    }

    public void openSettings() {
        Intent intent = new Intent(context, UserSettingActivity.class);
        // The cast holds because featureList is created as an ArrayList.
        intent.putExtra("HomeMeFeaturesList", (Serializable) featureList);
        context.startActivity(intent);
    }

    /**
     * 从所有显示数据中分离出功能列表，统一进行展示
     */
    private void splitFeatureItems() {
        if (items == null || items.isEmpty()) {
            return;
        }
        featureList.clear();
        // Iterates over a copy so that items.remove inside the loop does not disturb the
        // iteration.
        CopyOnWriteArrayList<Object> objList = new CopyOnWriteArrayList(items);
        for (Object obj : objList) {
            if (obj instanceof HomeMeFeatures.DataBean.ListBean) {
                HomeMeFeatures.DataBean.ListBean featureBean = (HomeMeFeatures.DataBean.ListBean) obj;
                // Entries whose text is none of the five fixed labels move to featureList and
                // leave the page, while labelled entries stay in place. For example, [userInfo,
                // featureA, first-label entry] ends as items [userInfo, first-label entry] with
                // featureList [featureA].
                if (!"用户协议".equals(featureBean.getText()) &&
                !"隐私政策".equals(featureBean.getText()) &&
                !"关于我们".equals(featureBean.getText()) &&
                !"版本更新".equals(featureBean.getText()) &&
                !"联系客服".equals(featureBean.getText())) {
                    featureList.add(featureBean);
                    items.remove(obj);
                    continue;
                }
                // Only the entry with the first of the five labels gets the first flag set here.
                if ("用户协议".equals(featureBean.getText())) {
                    featureBean.setFirst(true);
                }
            }
        }
    }

    public void onPageShow() {

    }

    public View getGamesCenterView() {
        return gamesCenterView;
    }

    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Every refresh restarts at page 1 and clears the loading and empty indicators before
        // requesting again.
        page = 1;
        hideLoading();
        hideEmptyView();
        if (presenter == null) {
            return;
        }
        // The presenter's onDetach runs before the new request, and a TabConfigEvent is posted on
        // the bus afterwards.
        presenter.onDetach();
        presenter.onRefresh(page);
        EventBus.getDefault().post(new TabConfigEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynWeChatEvent(SynWeChatEvent event) {
        // Only records that a refresh is needed; the page reloads the next time refreshIfPending
        // is called.
        if (event != null && event.isSynWeChat()) {
            pendingRefresh = true;
            Logger.i(TAG, "onSynWeChatEvent");
        }
    }

    public void refreshIfPending() {
        if (pendingRefresh) {
            pendingRefresh = false;
            onRefresh();
        }
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the presenter's result. A non-empty list replaces items wholesale; an empty or null
     * list leaves the current rows and shows the empty view only when the adapter holds nothing.
     */
    public void showData(List<Object> list) {
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter == null) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            items.clear();
            items.addAll(list);

            //从所有显示数据中分离出功能列表，统一进行展示
            splitFeatureItems();

            JlApp.instance.onHomeDataLoaded();
            hideEmptyView();
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            // Counts successful loads; onRefresh sets it back to 1.
            page++;
        } else if (adapter.getItems() != null && adapter.getItems().isEmpty()) {
            showEmptyView();
        }
    }

    public void onLoadError(String error) {
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if(adapter != null) {
            // On failure, rows already shown stay visible; the empty view appears only when
            // nothing has loaded yet.
            if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }
        Logger.e(TAG, error);
    }

    private void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * 更新用户金币
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        // Expects the user info entry at index 0 and ignores the event otherwise.
        if (event == null || items == null || items.isEmpty()) {
            return;
        }
        Object info = items.get(0);
        if (!(info instanceof HomeMeUserInfo)) {
            return;
        }
        HomeMeUserInfo userInfo = (HomeMeUserInfo) info;
        HomeMeUserInfo.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        // Reads the stored gold text with a default of "0", parses it and writes it into the bean
        // in place, so only row 0 needs a notify.
        data.setGold(GoldParser.parseGold(SpHelper.instance.getString("KEY_USER_GOLD", "0")));
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }
}
