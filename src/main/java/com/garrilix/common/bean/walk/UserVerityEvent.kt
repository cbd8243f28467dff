package com.garrilix.common.bean.walk

/** 手机号/短信认证结果; position 是发起认证的页面 */
class UserVerityEvent(val isSuccess: Boolean, val position: String?)
