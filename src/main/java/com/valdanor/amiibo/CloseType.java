package com.valdanor.amiibo;

/**
 * 开屏页关闭类型
 */
public enum CloseType {
    USER_CLOSE(1), OTHER(2);

    private final int type;

    CloseType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
