package com.garrilix.common.bean.walk;

/**
 * 幸运翻牌页
 */
public class LuckyFlopInfoData {
}
