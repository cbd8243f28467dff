package com.garrilix.common.bean.walk;

/**
 * 我的页分隔
 */
public class HomeMeDivider {
    private int type;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
