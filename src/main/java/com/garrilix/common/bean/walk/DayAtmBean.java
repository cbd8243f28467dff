package com.garrilix.common.bean.walk;

/**
 * 每日提现
 */
public class DayAtmBean {
}
