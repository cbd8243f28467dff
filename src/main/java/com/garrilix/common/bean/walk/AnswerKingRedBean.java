package com.garrilix.common.bean.walk;

/**
 * 答题王红包
 */
public class AnswerKingRedBean {
    private String money;

    public String getMoney() {
        return money;
    }
}
