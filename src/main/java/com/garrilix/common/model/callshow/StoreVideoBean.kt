package com.garrilix.common.model.callshow

/** 收藏视频结果 */
class StoreVideoBean
