package com.garrilix.common.bean.walk;

/**
 * 转盘结果
 */
public class CircleLotteryResultData {
    private String name;

    /** 奖品 */
    public String getName() {
        return name;
    }
}
