package com.garrilix.common.event;

/** 一键登录结果 */
public class OneKeyLoginEvent {
    private boolean result;
    private String message;

    public OneKeyLoginEvent(boolean result) {
        this.result = result;
    }

    public boolean isResult() { return result; }

    public void setResult(boolean result) { this.result = result; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}
