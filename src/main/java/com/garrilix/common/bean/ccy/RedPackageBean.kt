package com.garrilix.common.bean.ccy

/** 红包 */
data class RedPackageBean(var red: Double = 0.0, var gold: Int = 0, var balance: Double = 0.0, var red_msg: String? = "", var difference: Double = 0.0)
