package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 首页用户信息
 */
public class HomeMainUserInfo {
    private int stepSum;
    private HomeMainUserDataBean data;
    private List<MainHeaderTaskBean> taskBeanList;
    private HomeSignTask homeSignTask;

    public int getStepSum() { return stepSum; }
    public void setStepSum(int stepSum) { this.stepSum = stepSum; }
    public HomeMainUserDataBean getData() { return data; }
    public void setData(HomeMainUserDataBean data) { this.data = data; }
    public List<MainHeaderTaskBean> getTaskBeanList() { return taskBeanList; }
    public void setTaskBeanList(List<MainHeaderTaskBean> taskBeanList) { this.taskBeanList = taskBeanList; }
    public HomeSignTask getHomeSignTask() { return homeSignTask; }
    public void setHomeSignTask(HomeSignTask homeSignTask) { this.homeSignTask = homeSignTask; }
}
