package com.garrilix.common.bean.walk;

/**
 * 红包群列表
 */
public class HongBaoBeanList {
}
