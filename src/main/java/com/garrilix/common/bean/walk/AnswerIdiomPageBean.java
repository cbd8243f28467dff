package com.garrilix.common.bean.walk;

/**
 * 成语答题页
 */
public class AnswerIdiomPageBean {
    private int part;
    private String question;

    /** 当前关卡 */
    public int getPart() {
        return part;
    }

    public String getQuestion() {
        return question;
    }
}
