package com.garrilix.common.event

/** 易盾验证结果 */
class VerifyResultEvent(val isSuccess: Boolean)
