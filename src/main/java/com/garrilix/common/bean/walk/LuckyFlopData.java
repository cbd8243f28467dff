package com.garrilix.common.bean.walk;

/**
 * 幸运翻牌结果
 */
public class LuckyFlopData {
}
