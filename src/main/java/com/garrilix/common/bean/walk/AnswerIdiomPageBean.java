package com.garrilix.common.bean.walk;

/**
 * 成语答题页
 */
public class AnswerIdiomPageBean {
}
