package com.garrilix.common.bean.walk

/** 缓存的金币数 (KEY_USER_GOLD) 已更新 */
class GoldUpdateEvent
