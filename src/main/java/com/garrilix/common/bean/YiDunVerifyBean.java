package com.garrilix.common.bean;

/**
 * 易盾校验结果
 */
public class YiDunVerifyBean {
    private boolean result;

    public boolean isResult() { return result; }
    public void setResult(boolean result) { this.result = result; }
}
