package com.garrilix.common.bean.walk;

/**
 * 提现结果
 */
public class WithdrawResult {
    private int payType;
    private boolean showCalendarRemind;
    private String money;

    public int getPayType() { return payType; }
    public void setPayType(int payType) { this.payType = payType; }
    public boolean isShowCalendarRemind() { return showCalendarRemind; }
    public void setShowCalendarRemind(boolean showCalendarRemind) { this.showCalendarRemind = showCalendarRemind; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
}
