package com.garrilix.common.bean.walk

/** 检查应用更新, type 为来源 */
class AppUpdateEvent(val isCheck: Boolean, val type: String)
