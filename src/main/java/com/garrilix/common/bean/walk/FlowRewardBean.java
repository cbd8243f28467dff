package com.garrilix.common.bean.walk;

/**
 * 流量奖励
 */
public class FlowRewardBean {
    private int gold;

    public int getGold() { return gold; }
    public void setGold(int gold) { this.gold = gold; }
}
