package com.garrilix.common.bean.walk

/** 首页悬浮红包需要更新 */
class HomeUpdateFloatViewEvent
