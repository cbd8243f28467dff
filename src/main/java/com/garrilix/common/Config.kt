package com.garrilix.common

/** 第三方 SDK 的应用配置 */
object Config {
    /** 易盾一键登录的业务 id */
    const val YD_KEY = "yd_quick_login"
}
