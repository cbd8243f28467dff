package com.garrilix.common.bean.tx;

/**
 * 提现结果
 */
public class UserWithdrawResultBean {
    private String prepay;
    private int risk;
    private String risk_tips;
    private int contact_tips;
    private String money;
    private String withdraw_tips;

    public String getPrepay() { return prepay; }
    public void setPrepay(String prepay) { this.prepay = prepay; }
    public int getRisk() { return risk; }
    public void setRisk(int risk) { this.risk = risk; }
    public String getRisk_tips() { return risk_tips; }
    public void setRisk_tips(String risk_tips) { this.risk_tips = risk_tips; }
    public int getContact_tips() { return contact_tips; }
    public void setContact_tips(int contact_tips) { this.contact_tips = contact_tips; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getWithdraw_tips() { return withdraw_tips; }
    public void setWithdraw_tips(String withdraw_tips) { this.withdraw_tips = withdraw_tips; }
}
