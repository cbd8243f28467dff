/*
 * Holds withdraw display data: bind and verify flags, a captcha id, a verify mode, a money amount,
 * int counts and a tips message. Every field has a plain getter and setter, with no validation.
 */
package com.garrilix.common.bean.walk;

/**
 * description ： 实现提现各项展示数据信息
 */
public class HomeWithdrawMoneyInfo {

    private String verify_mode;
    private String captcha_id;
    /**
     * tips is the only String with an initializer, so getTips is non-null before any setTips call;
     * verify_mode and captcha_id start null.
     */
    private String tips = "";
    private boolean bind_ali;
    private boolean bind_wx;
    /**
     * The two verify booleans are read through isIs_verify_phone and isIs_verify_captcha, which
     * keep the is_ prefix of the field.
     */
    private boolean is_verify_phone;
    private boolean is_verify_captcha;
    /**
     * money is a double while flow_num, hongbao and txType are ints, all 0 until set.
     */
    private double money;
    private int flow_num;
    private int hongbao;
    private int txType;

    public String getCaptcha_id() {
        return captcha_id;
    }

    public int getFlow_num() {
        return flow_num;
    }

    public int getHongbao() {
        return hongbao;
    }

    public double getMoney() {
        return money;
    }

    public String getTips() {
        return tips;
    }

    public int getTxType() {
        return txType;
    }

    public String getVerify_mode() {
        return verify_mode;
    }

    public boolean isBind_ali() {
        return bind_ali;
    }

    public boolean isBind_wx() {
        return bind_wx;
    }

    public boolean isIs_verify_captcha() {
        return is_verify_captcha;
    }

    public boolean isIs_verify_phone() {
        return is_verify_phone;
    }

    public void setBind_ali(boolean bind_ali) {
        this.bind_ali = bind_ali;
    }

    public void setBind_wx(boolean bind_wx) {
        this.bind_wx = bind_wx;
    }

    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }

    public void setFlow_num(int flow_num) {
        this.flow_num = flow_num;
    }

    public void setHongbao(int hongbao) {
        this.hongbao = hongbao;
    }

    public void setIs_verify_captcha(boolean is_verify_captcha) {
        this.is_verify_captcha = is_verify_captcha;
    }

    public void setIs_verify_phone(boolean is_verify_phone) {
        this.is_verify_phone = is_verify_phone;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTxType(int txType) {
        this.txType = txType;
    }

    public void setVerify_mode(String verify_mode) {
        this.verify_mode = verify_mode;
    }
}
