package com.garrilix.common.bean.walk;

/**
 * 答题结果
 */
public class GIAnswerBean {
}
