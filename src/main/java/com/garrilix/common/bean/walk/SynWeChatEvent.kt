package com.garrilix.common.bean.walk

/**
 * 微信信息已同步 (我的页面需刷新)
 */
class SynWeChatEvent(val isSynWeChat: Boolean)
