package com.weldeza.home.health.viewmodel;

import androidx.lifecycle.MutableLiveData;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 工具引导: 引导按钮是否显示
 */
public class ToolGuideViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> isVisible() {
        return visible;
    }
}
