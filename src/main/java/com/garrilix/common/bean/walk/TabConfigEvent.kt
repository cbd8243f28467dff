package com.garrilix.common.bean.walk

/** 重新请求底部标签配置 */
class TabConfigEvent
