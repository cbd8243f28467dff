/*
 * Plain holder of two strings, gold and num, plus an int remain. Nothing parses the strings, so
 * numeric text stays text, and unset fields read null or 0.
 */
package com.garrilix.common.bean.walk;

public class PowerUpRewardBean {

    private String gold;
    private String num;
    private int remain;

    public String getGold() {
        return gold;
    }

    public String getNum() {
        return num;
    }

    public int getRemain() {
        return remain;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
