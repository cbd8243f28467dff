package com.garrilix.common.bean.ccy;

/**
 * 成语答题键盘的字：id 为填入的格子 id（-1 未填），hide 已填出，keyEnable 可点，autoClick 自动点一次，showGuide 显示引导
 */
public class AnswerKeyBean {
    private String answer_str;
    private int id = -1;
    private boolean hide, complete, keyEnable = true, autoClick, showGuide;

    public AnswerKeyBean(String answer_str) { this.answer_str = answer_str; }

    public String getAnswer_str() { return answer_str; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public boolean isHide() { return hide; }
    public void setHide(boolean hide) { this.hide = hide; }
    public boolean isComplete() { return complete; }
    public void setComplete(boolean complete) { this.complete = complete; }
    public boolean isKeyEnable() { return keyEnable; }
    public void setKeyEnable(boolean keyEnable) { this.keyEnable = keyEnable; }
    public boolean isAutoClick() { return autoClick; }
    public void setAutoClick(boolean autoClick) { this.autoClick = autoClick; }
    public boolean isShowGuide() { return showGuide; }
    public void setShowGuide(boolean showGuide) { this.showGuide = showGuide; }
}
