package com.garrilix.common.bean.walk;

/**
 * 转盘页
 */
public class CircleLotteryPageData {
    private int num;

    /** 今日剩余抽奖次数 */
    public int getNum() {
        return num;
    }
}
