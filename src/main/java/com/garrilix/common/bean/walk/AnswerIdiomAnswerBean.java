package com.garrilix.common.bean.walk;

/**
 * 成语答题结果
 */
public class AnswerIdiomAnswerBean {
}
