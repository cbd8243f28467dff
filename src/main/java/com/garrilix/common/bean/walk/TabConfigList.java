package com.garrilix.common.bean.walk;

/**
 * 底部标签配置
 */
public class TabConfigList {
}
