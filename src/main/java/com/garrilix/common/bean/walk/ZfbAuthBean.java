package com.garrilix.common.bean.walk;

/** 支付宝授权串 */
public class ZfbAuthBean {
    private String auth_str;

    public String getAuth_str() { return auth_str; }
    public void setAuth_str(String auth_str) { this.auth_str = auth_str; }
}
