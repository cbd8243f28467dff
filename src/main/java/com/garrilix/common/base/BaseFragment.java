package com.garrilix.common.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment基类：页面可见/不可见回调与状态判断
 */
public abstract class BaseFragment extends Fragment {

    /** 已脱离Activity、Activity已结束或视图已销毁 */
    public boolean isFragmentInvalid() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing() || getView() == null;
    }

    /** 页面对用户可见 */
    public void onVisible() {
    }

    /** 页面对用户不可见 */
    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }
}
