package com.weldeza.home.health.fragment;

import android.os.Bundle;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.weldeza.home.databinding.ToolFragmentGuideBinding;
import com.weldeza.home.health.viewmodel.ToolGuideViewModel;

/**
 * 工具引导浮层: 点击按钮后关闭
 */
public class ToolGuideFragment extends BaseDbFragment<ToolGuideViewModel, ToolFragmentGuideBinding> {

    public class GuideClickListener {
        public void onGuideClick() {
            getParentFragmentManager().beginTransaction().remove(ToolGuideFragment.this).commitAllowingStateLoss();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMDatabind().setViewModel(getMViewModel());
        getMDatabind().setClickHandler(new GuideClickListener());
    }
}
