package com.garrilix.common.bean.walk;

/**
 * 首页签到入口
 */
public class HomeSignTask {
    private int type;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
