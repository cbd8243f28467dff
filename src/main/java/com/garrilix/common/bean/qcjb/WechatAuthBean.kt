package com.garrilix.common.bean.qcjb

/**
 * 描述: 微信授权实体类
 */
data class WechatAuthBean(
    var code: Int? = 0,
    var msg: String?= ""
    )
