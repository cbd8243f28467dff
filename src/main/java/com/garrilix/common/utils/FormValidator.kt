package com.garrilix.common.utils

/**
 * 表单校验：手机号、身份证号
 */
object FormValidator {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val ID_CARD = Regex("^\\d{17}[\\dXx]$")
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    fun isValidPhone(phone: String): Boolean = PHONE.matches(phone)

    /** 18位身份证号，末位校验码按前17位加权计算 */
    fun isValidIdCard(idCard: String): Boolean {
        if (!ID_CARD.matches(idCard)) return false
        val sum = (0 until 17).sumOf { (idCard[it] - '0') * WEIGHTS[it] }
        return CHECK_CODES[sum % 11] == idCard[17].uppercaseChar()
    }
}
