/*
 * Holds one answer key string with several state flags and an id, all changed only through plain
 * setters.
 */
package com.garrilix.common.bean.walk;

public class AnswerKeyBean {
    private String answer_str;
    private boolean complete;
    private boolean hide;
    /**
     * The id reads -1 until setId is called.
     */
    private int id = -1;
    /**
     * keyEnable starts true, while autoClick and showGuide start false, as do complete and hide.
     */
    private boolean keyEnable = true, autoClick, showGuide;

    /**
     * Only answer_str is set here; every other field keeps its declared default.
     */
    public AnswerKeyBean(String answer_str) {
        this.answer_str = answer_str;
    }

    public String getAnswer_str() {
        return answer_str;
    }

    public int getId() {
        return id;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isHide() {
        return hide;
    }

    public void setAnswer_str(String answer_str) {
        this.answer_str = answer_str;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isKeyEnable() { return keyEnable; }
    public void setKeyEnable(boolean keyEnable) { this.keyEnable = keyEnable; }
    public boolean isAutoClick() { return autoClick; }
    public void setAutoClick(boolean autoClick) { this.autoClick = autoClick; }
    public boolean isShowGuide() { return showGuide; }
    public void setShowGuide(boolean showGuide) { this.showGuide = showGuide; }
}
