package com.garrilix.common.bean

/** 检测升级结果 */
class UpdateInfoBean
