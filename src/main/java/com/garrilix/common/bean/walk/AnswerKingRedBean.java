package com.garrilix.common.bean.walk;

/**
 * 答题王红包
 */
public class AnswerKingRedBean {
}
