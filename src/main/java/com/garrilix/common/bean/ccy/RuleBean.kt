package com.garrilix.common.bean.ccy

/** 提现失败等弹窗的标题与说明 */
class RuleBean {
    var title: String? = null
    var content: String? = null
}
