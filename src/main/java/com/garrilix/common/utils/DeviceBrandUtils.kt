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
    fun isZte() = isBrand("zte", "nubia")
    fun isCoolapk() = isBrand("coolpad")
    fun isQihoo() = isBrand("360", "qiku")
}

/** 同一判断的另一个名字 (MarketUtils) */
typealias RomUtils = DeviceBrandUtils
