package com.garrilix.common.bean.tx;

/**
 * 钱包
 */
public class UserWalletBean {
    private double money;
    private String zysm;
    private UserWalletItemBean normal_withdraw;
    private UserWalletItemBean level_withdraw;
    private boolean bind_wx;
    private boolean bind_zfb;
    private boolean captcha_verify_out;
    private String captcha_verify_out_text;
    private int status;
    private String withdraw_rule_url;
    private BottomRuleBean withdraw_rule;

    public double getMoney() { return money; }
    public void setMoney(double money) { this.money = money; }
    public String getZysm() { return zysm; }
    public void setZysm(String zysm) { this.zysm = zysm; }
    public UserWalletItemBean getNormal_withdraw() { return normal_withdraw; }
    public void setNormal_withdraw(UserWalletItemBean normal_withdraw) { this.normal_withdraw = normal_withdraw; }
    public UserWalletItemBean getLevel_withdraw() { return level_withdraw; }
    public void setLevel_withdraw(UserWalletItemBean level_withdraw) { this.level_withdraw = level_withdraw; }
    public boolean isBind_wx() { return bind_wx; }
    public void setBind_wx(boolean bind_wx) { this.bind_wx = bind_wx; }
    public boolean isBind_zfb() { return bind_zfb; }
    public void setBind_zfb(boolean bind_zfb) { this.bind_zfb = bind_zfb; }
    public boolean isCaptcha_verify_out() { return captcha_verify_out; }
    public void setCaptcha_verify_out(boolean captcha_verify_out) { this.captcha_verify_out = captcha_verify_out; }
    public String getCaptcha_verify_out_text() { return captcha_verify_out_text; }
    public void setCaptcha_verify_out_text(String captcha_verify_out_text) { this.captcha_verify_out_text = captcha_verify_out_text; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getWithdraw_rule_url() { return withdraw_rule_url; }
    public void setWithdraw_rule_url(String withdraw_rule_url) { this.withdraw_rule_url = withdraw_rule_url; }
    public BottomRuleBean getWithdraw_rule() { return withdraw_rule; }
    public void setWithdraw_rule(BottomRuleBean withdraw_rule) { this.withdraw_rule = withdraw_rule; }

    public static class BottomRuleBean {
        private String msg;
        private double cashMoney;
        private double distanceGk;

        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public double getCashMoney() { return cashMoney; }
        public void setCashMoney(double cashMoney) { this.cashMoney = cashMoney; }
        public double getDistanceGk() { return distanceGk; }
        public void setDistanceGk(double distanceGk) { this.distanceGk = distanceGk; }
    }
}
