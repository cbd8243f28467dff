package com.garrilix.common.bean.walk;

/**
 * 幸运翻牌结果
 */
public class LuckyFlopData {
    private int gold;

    public int getGold() {
        return gold;
    }
}
