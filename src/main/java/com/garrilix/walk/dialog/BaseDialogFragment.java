package com.garrilix.walk.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.RewardVideoParam;

import unnamed.GoldCallback;

/**
 * 弹框基类：加载布局、记录展示状态，可看激励视频
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context context;
    protected Activity mActivity;
    protected Context appContext;
    protected String logTag = getClass().getSimpleName();
    protected ImageView closeIv;
    protected String pageName;
    protected String did;
    protected String moduleType;
    /** 弹框是否在前台 */
    protected boolean visible;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mActivity = getActivity();
        this.appContext = context.getApplicationContext();
        // 如 BaseCenterPopup.onCreate：弹框创建时取得激励视频，广告先行加载
        if (mActivity != null) RewardSinglePresenter.Companion.get(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        visible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        visible = false;
    }

    /** 视图已创建 */
    public boolean isReady() {
        return getView() != null;
    }

    /** 状态已保存时也能展示 */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        if (isAdded()) return;
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /** 关闭弹框，allowStateLoss为true时状态已保存也能关闭 */
    public void dismissSafely(boolean allowStateLoss) {
        if (getFragmentManager() == null) return;
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** 看激励视频领取奖励，出错时关闭弹框 */
    public void showRewardVideo(RewardVideoParam param) {
        if (mActivity == null) return;
        RewardSinglePresenter presenter = RewardSinglePresenter.Companion.get(mActivity);
        presenter.setTaskInfo(param.getPosition(), param.getTaskId(), param.getDid());
        presenter.setRewardCallback(new GoldCallback() {
            @Override
            public void onGoldResult(GoldBean bean, String msg) {
            }

            @Override
            public void onError2(String errorMsg) {
                dismissSafely(true);
            }
        });
        presenter.setForceShow(param.isForceShow());
        if (param.getShowType() != 0) {
            presenter.showRewardVideo(param.getType(), param.getShowType(), mActivity);
        } else {
            presenter.showRewardVideoByType(param.getType(), mActivity);
        }
    }
}
