package com.garrilix.walk.utils

/**
 * 金币换算为金额 (10000 金币 = 1 元)
 */
object GuideRewardEvent {
    @JvmStatic
    fun formatMoney(gold: Int): String = String.format("%.2f", gold / 10000.0)

    /** 金币字符串转数值 */
    @JvmStatic
    fun convertGold(gold: String?): Int = unnamed.GoldParser.parseGold(gold)
}
