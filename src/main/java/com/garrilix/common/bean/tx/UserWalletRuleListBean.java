package com.garrilix.common.bean.tx;

/**
 * 提现档位
 */
public class UserWalletRuleListBean {
    private String withdraw_id;
    private double money;
    private String money_text;
    private int level;
    private int user_level;
    private String describe;
    private int withdraw_status;
    private String withdraw_error_msg;
    private String captcha_id;
    private int verify_mode;
    private boolean is_verify_captcha;
    private boolean is_big;
    private int is_verify_phone;
    private int jlsp_num;
    private int pay_type;
    private boolean showGuide;
    private boolean select;

    public String getWithdraw_id() { return withdraw_id; }
    public void setWithdraw_id(String withdraw_id) { this.withdraw_id = withdraw_id; }
    public double getMoney() { return money; }
    public void setMoney(double money) { this.money = money; }
    public String getMoney_text() { return money_text; }
    public void setMoney_text(String money_text) { this.money_text = money_text; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getUser_level() { return user_level; }
    public void setUser_level(int user_level) { this.user_level = user_level; }
    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }
    public int getWithdraw_status() { return withdraw_status; }
    public void setWithdraw_status(int withdraw_status) { this.withdraw_status = withdraw_status; }
    public String getWithdraw_error_msg() { return withdraw_error_msg; }
    public void setWithdraw_error_msg(String withdraw_error_msg) { this.withdraw_error_msg = withdraw_error_msg; }
    public String getCaptcha_id() { return captcha_id; }
    public void setCaptcha_id(String captcha_id) { this.captcha_id = captcha_id; }
    public int getVerify_mode() { return verify_mode; }
    public void setVerify_mode(int verify_mode) { this.verify_mode = verify_mode; }
    public boolean isIs_verify_captcha() { return is_verify_captcha; }
    public void setIs_verify_captcha(boolean is_verify_captcha) { this.is_verify_captcha = is_verify_captcha; }
    public boolean isIs_big() { return is_big; }
    public void setIs_big(boolean is_big) { this.is_big = is_big; }
    public int getIs_verify_phone() { return is_verify_phone; }
    public void setIs_verify_phone(int is_verify_phone) { this.is_verify_phone = is_verify_phone; }
    public int getJlsp_num() { return jlsp_num; }
    public void setJlsp_num(int jlsp_num) { this.jlsp_num = jlsp_num; }
    public int getPay_type() { return pay_type; }
    public void setPay_type(int pay_type) { this.pay_type = pay_type; }
    public boolean isShowGuide() { return showGuide; }
    public void setShowGuide(boolean showGuide) { this.showGuide = showGuide; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
