package com.garrilix.common.bean.walk;

public class AnswerKeyBean {
    private String answer_str;
    private boolean complete;
    private boolean hide;
    private int id;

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
}
