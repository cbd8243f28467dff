package com.garrilix.common.bean.walk

/** 首页工具任务点击, key 为任务名 (如 yjsd 一键加速) */
class EventTaskClick(val key: String)
