package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 首页顶部任务气泡列表
 */
public class MainBatteryHeaderTaskBeanList {
    private List<MainHeaderTaskBean> list;

    public List<MainHeaderTaskBean> getList() { return list; }
    public void setList(List<MainHeaderTaskBean> list) { this.list = list; }
}
