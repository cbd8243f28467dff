package com.garrilix.common.bean.walk;

/**
 * 答题题目
 */
public class GIQuestionBean {
}
