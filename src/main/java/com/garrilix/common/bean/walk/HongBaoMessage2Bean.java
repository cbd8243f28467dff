package com.garrilix.common.bean.walk;

/**
 * 红包群文字消息（右）
 */
public class HongBaoMessage2Bean {
    private String name;
    private String touxiang;
    private String msg;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTouxiang() { return touxiang; }
    public void setTouxiang(String touxiang) { this.touxiang = touxiang; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
