package com.garrilix.common.bean.walk;

/**
 * 内容阅读奖励进度
 */
public class DpRewardData {
    private String gold;
    private String redAmount;
    private int redNeedNewsNum;
    private boolean finish;

    public String getGold() { return gold; }
    public void setGold(String gold) { this.gold = gold; }
    public String getRedAmount() { return redAmount; }
    public void setRedAmount(String redAmount) { this.redAmount = redAmount; }
    public int getRedNeedNewsNum() { return redNeedNewsNum; }
    public void setRedNeedNewsNum(int redNeedNewsNum) { this.redNeedNewsNum = redNeedNewsNum; }
    public boolean isFinish() { return finish; }
    public void setFinish(boolean finish) { this.finish = finish; }
}
