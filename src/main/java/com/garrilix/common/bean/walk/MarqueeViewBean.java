package com.garrilix.common.bean.walk;

/**
 * 跑马灯文字
 */
public class MarqueeViewBean {
    private String text;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
