package com.weldeza.home.health.fragment;

import android.os.Bundle;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.weldeza.home.databinding.ToolFragmentGuideBinding;
import com.weldeza.home.health.viewmodel.ToolGuideViewModel;

import unnamed.SpHelper;

/**
 * 工具引导浮层: 工具模式首页第一次打开时显示, 点击按钮后关闭
 */
public class ToolGuideFragment extends BaseDbFragment<ToolGuideViewModel, ToolFragmentGuideBinding> {
    /** 引导看过后不再显示 */
    public static final String KEY_SHOWN = "KEY_TOOL_GUIDE_SHOWN";

    public class GuideClickListener {
        public void onGuideClick() {
            SpHelper.INSTANCE.putBoolean(KEY_SHOWN, true);
            getParentFragmentManager().beginTransaction().remove(ToolGuideFragment.this).commitAllowingStateLoss();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMDatabind().setViewModel(getMViewModel());
        getMDatabind().setClickHandler(new GuideClickListener());
    }
}
