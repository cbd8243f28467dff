package com.garrilix.common.bean.walk;

/**
 * 幸运翻牌页
 */
public class LuckyFlopInfoData {
    private int num;

    /** 今日剩余翻牌次数 */
    public int getNum() {
        return num;
    }
}
