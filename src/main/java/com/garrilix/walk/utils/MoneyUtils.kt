package com.garrilix.walk.utils

/**
 * 金额文字: 保留两位小数并去掉末尾的 0, 非数字时原样返回
 */
object MoneyUtils {
    @JvmStatic
    fun formatRmb(money: String?): String {
        val value = money?.trim()?.toBigDecimalOrNull() ?: return money ?: ""
        return value.setScale(2, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    }
}
