package com.garrilix.common.event

/** 限时报名弹窗关闭 */
class LimitedDialogClosedEvent(val isClosed: Boolean)
