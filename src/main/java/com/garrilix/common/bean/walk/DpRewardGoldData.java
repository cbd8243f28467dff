package com.garrilix.common.bean.walk;

/**
 * 内容阅读奖励金币
 */
public class DpRewardGoldData {
    private String gold;
    private String taskId;

    public String getGold() { return gold; }
    public void setGold(String gold) { this.gold = gold; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
}
