package com.garrilix.common.event

/** 日历提醒开关的结果: isAdded 为 true 表示已添加提醒 */
class CalendarRemindEvent(val isAdded: Boolean)
