package com.garrilix.common.bean.walk;

/**
 * 签到奖励
 */
public class SignRewardBean {
    private int gold;

    public int getGold() { return gold; }
    public void setGold(int gold) { this.gold = gold; }
}
