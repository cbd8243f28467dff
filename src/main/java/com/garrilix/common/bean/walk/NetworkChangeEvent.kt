package com.garrilix.common.bean.walk

/** 网络状态改变 */
class NetworkChangeEvent
