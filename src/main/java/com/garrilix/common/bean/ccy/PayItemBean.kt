/*
 * Mutable holder for one pay item; only payType has a default.
 */
package com.garrilix.common.bean.ccy

data class PayItemBean(
    var payType: Int = 1,
    var title: String,
    var check: Boolean,
    var icon: Int,
    var enableItem: Boolean
)
