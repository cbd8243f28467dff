package com.garrilix.common.event;

/**
 * 一键登录(绑定手机号)结果
 */
public class OneKeyLoginEvent {
    private final boolean success;
    private String message = "";

    public OneKeyLoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
