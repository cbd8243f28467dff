package com.garrilix.common.bean.walk;

/**
 * 幸运红包页
 */
public class LuckyRedPageBean {
    private int num;

    /** 今日剩余次数 */
    public int getNum() {
        return num;
    }
}
