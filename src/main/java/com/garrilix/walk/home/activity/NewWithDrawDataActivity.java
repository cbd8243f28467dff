/*
 * Shows the user's withdrawal records as a paged list, loading the first page on creation and the
 * next page each time the list asks for more. Each loadRecords call sends one request through
 * WithdrawRecordModel. Its callback merges the rows into withdrawList, which the adapter displays.
 * pageNum advances only when a full page of pageSize rows comes back, and that same test tells the
 * list whether more may follow. Callbacks that arrive after the activity is finishing or destroyed
 * are dropped.
 */
package com.garrilix.walk.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.base.BaseActivity;
import com.garrilix.common.bean.walk.WithdrawBeanList;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.widget.CustomProgressdialog;
import com.garrilix.walk.R;
import com.garrilix.walk.home.adapter.WithdrawRecordAdapter;
import com.garrilix.walk.home.model.WithdrawRecordModel;
import com.garrilix.walk.widget.ScollListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.UserManager;

/**
 * 提现记录页面
 */
@Route(path = "/b_walk_feed/NewWithDrawDataActivity")
public class NewWithDrawDataActivity extends BaseActivity {

    private ScollListView listView;
    private Context context;
    private CustomProgressdialog progressDialog;
    private List<WithdrawBeanList.WithdrawInfo> withdrawList = new ArrayList<>();
    private WithdrawRecordAdapter adapter;
    private String userId;
    /**
     * A response with exactly this many rows counts as a full page, meaning more rows may follow.
     */
    private int pageSize = 20;
    /**
     * The page to request on the next load-more. It starts at 1 and grows by one for each full
     * page received.
     */
    private int pageNum = 1;

    private void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor("#FFFFFF");
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.navigationBarDarkIcon(true, 0.2f);
        immersionBar.init();
    }

    private void bindListeners() {

        // 返回
        ((ImageView) findViewById(R.id.telephone_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //提现列表记录
        listView = (ScollListView) findViewById(R.id.tx_result_lv);
        // Load-more appends (isHead false), so it reuses the adapter set by the earlier head load.
        listView.setOnLoadMoreListener(new ScollListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadRecords(userId, false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_withdrawjl_layout);
        initImmersionBar();
        context = this;
        userId = UserManager.getInstance().getUserId();
        bindListeners();
        loadRecords(userId, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /***
     * 获取提现记录
     * @param userId
     */
    public void loadRecords(String userId, boolean isHead) {
        // A new progress dialog is made for each request, and the field points at the latest one,
        // which is the one both callbacks dismiss.
        progressDialog = new CustomProgressdialog(context, "正在获取记录...", true, true);
        WithdrawRecordModel recordModel = new WithdrawRecordModel(new DataCallback<List<WithdrawBeanList.WithdrawInfo>>() {
            @Override
            public void onSuccess(List<WithdrawBeanList.WithdrawInfo> data, int code) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (null == withdrawList) {
                    return;
                }

                progressDialog.dismiss();
                // The empty toast shows only when nothing has been shown yet and this page is also
                // empty. An empty load-more after earlier rows falls to the else branch and just
                // turns has-more off.
                if ((null == withdrawList || withdrawList.isEmpty())
                        && (null == data || data.isEmpty())) {
                    ToastUtils.showShort("没有提现记录");
                    adapter = new WithdrawRecordAdapter(context, data);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    if (null == data) {
                        data = new ArrayList<>();
                    }
                    // Example: 20 rows with pageSize 20 moves pageNum from 1 to 2 and keeps
                    // load-more on. 7 rows leave pageNum unchanged and turn load-more off.
                    if (data.size() == pageSize) {
                        pageNum++;
                        listView.setHasMore(true, "");
                    } else {
                        listView.setHasMore(false, "");
                    }
                    Log.d("TAG", "---------- responseStr isHead =" + isHead);
                    // A head load replaces the list contents and sets a fresh adapter. A later
                    // page appends rows and notifies the existing adapter.
                    if (isHead) {
                        withdrawList.clear();
                        withdrawList.addAll(data);
                        adapter = new WithdrawRecordAdapter(context, withdrawList);
                        listView.setAdapter(adapter);
                    } else {
                        withdrawList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (null == progressDialog) {
                    return;
                }
                progressDialog.dismiss();
                ToastUtils.showShort("数据加载失败，请重试...");
            }
        });
        // Head loads always ask for page "1"; other loads send pageNum as text. After a full first
        // page pageNum is 2, so the first load-more fetches page 2.
        recordModel.requestWithdrawRecords(userId, isHead ? "1" : "" + pageNum);
    }
}
