package com.garrilix.common.bean.walk;

/**
 * 成语答题结果
 */
public class AnswerIdiomAnswerBean {
    private boolean right;
    private int gold;

    public boolean isRight() {
        return right;
    }

    public int getGold() {
        return gold;
    }
}
