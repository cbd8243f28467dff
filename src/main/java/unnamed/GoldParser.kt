package unnamed

/**
 * 金币字符串转数值, 非数字时为 0
 */
object GoldParser {
    @JvmStatic
    fun parseGold(gold: String?): Int = gold?.trim()?.toDoubleOrNull()?.toInt() ?: 0
}
