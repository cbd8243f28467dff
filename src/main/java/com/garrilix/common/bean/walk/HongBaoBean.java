package com.garrilix.common.bean.walk;

/**
 * 红包群红包消息
 */
public class HongBaoBean {
    private String name;
    private String touxiang;
    private boolean done;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTouxiang() { return touxiang; }
    public void setTouxiang(String touxiang) { this.touxiang = touxiang; }
    public boolean isDone() { return done; }
    public void setDone(boolean done) { this.done = done; }
}
