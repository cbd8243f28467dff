package com.garrilix.common.bean;

/**
 * 引导状态
 */
public class GuideBean {
    private String is_guide;

    public String getIs_guide() { return is_guide; }
    public void setIs_guide(String is_guide) { this.is_guide = is_guide; }
}
