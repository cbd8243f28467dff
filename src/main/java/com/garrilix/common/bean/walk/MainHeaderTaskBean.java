package com.garrilix.common.bean.walk;

import java.io.Serializable;

/**
 * 首页顶部任务气泡
 */
public class MainHeaderTaskBean implements Serializable {
    private String name;
    private String task_id;
    private int times;
    private String type;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTask_id() { return task_id; }
    public void setTask_id(String task_id) { this.task_id = task_id; }
    public int getTimes() { return times; }
    public void setTimes(int times) { this.times = times; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
