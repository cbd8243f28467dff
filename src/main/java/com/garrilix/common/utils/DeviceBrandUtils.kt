package com.garrilix.common.utils

import android.os.Build

/**
 * 手机厂商判断 (Build.MANUFACTURER / BRAND)
 */
object DeviceBrandUtils {
    private fun isBrand(vararg names: String) = names.any {
        Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true)
    }

    fun isXiaomi() = isBrand("xiaomi", "redmi")
    fun isHuawei() = isBrand("huawei", "honor")
    fun isOppo() = isBrand("oppo", "realme", "oneplus")
    fun isVivo() = isBrand("vivo", "iqoo")
}
