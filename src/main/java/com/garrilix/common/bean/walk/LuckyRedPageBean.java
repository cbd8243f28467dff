package com.garrilix.common.bean.walk;

/**
 * 幸运红包页
 */
public class LuckyRedPageBean {
}
