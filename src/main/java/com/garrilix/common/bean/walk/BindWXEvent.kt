package com.garrilix.common.bean.walk

/** 微信授权回来的 code; position 是发起授权时带的 state 后缀, 区分是哪个页面发起的 */
class BindWXEvent(val code: String?, val position: String?)
