package com.garrilix.common.event

/** 签到状态需要刷新 */
class RefreshSignEvent
