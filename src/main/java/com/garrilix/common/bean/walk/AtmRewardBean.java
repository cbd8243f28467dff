package com.garrilix.common.bean.walk;

/**
 * 每日提现奖励
 */
public class AtmRewardBean {
}
