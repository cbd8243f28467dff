package com.garrilix.common.bean;

/**
 * 激励视频的播放参数: 类型、任务、广告位置、did、展示方式
 */
public class RewardVideoParam {
    private int type;
    private String taskId = "";
    private int position;
    private String did = "";
    private int showType;
    private boolean forceShow;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getDid() { return did; }
    public void setDid(String did) { this.did = did; }
    public int getShowType() { return showType; }
    public void setShowType(int showType) { this.showType = showType; }
    public boolean isForceShow() { return forceShow; }
    public void setForceShow(boolean forceShow) { this.forceShow = forceShow; }
}
