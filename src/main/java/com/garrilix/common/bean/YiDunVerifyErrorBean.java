package com.garrilix.common.bean;

/**
 * 易盾校验失败上报结果
 */
public class YiDunVerifyErrorBean {
    private boolean captchaVerifyOut;
    private String captchaVerifyOutText;

    public boolean isCaptchaVerifyOut() { return captchaVerifyOut; }
    public void setCaptchaVerifyOut(boolean captchaVerifyOut) { this.captchaVerifyOut = captchaVerifyOut; }
    public String getCaptchaVerifyOutText() { return captchaVerifyOutText; }
    public void setCaptchaVerifyOutText(String captchaVerifyOutText) { this.captchaVerifyOutText = captchaVerifyOutText; }
}
