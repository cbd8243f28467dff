/*
 * Plain mutable holder for display text (a title, a second title and three describe strings), plus
 * an icon resource id, a signal string, a type string and a showTips flag. The three-argument
 * constructor fills only type, title and iconRes, leaving the rest null, 0 or false. The empty
 * constructor leaves every field unset.
 */
package com.garrilix.common.bean.walk;

public class StrBean {
    private String describe;
    private String describe_second;
    private String describe_third;
    /**
     * Plain int with no check that it names a real resource; it is 0 when unset.
     */
    private int iconRes;
    private String signal;
    private String title;
    private String title_second;
    private String type;
    /**
     * Defaults to false, and neither constructor sets it, so only setShowTips can turn it on.
     */
    private boolean showTips;

    public boolean isShowTips() {
        return showTips;
    }

    public String getDescribe() {
        return this.describe;
    }

    public String getDescribe_second() {
        return this.describe_second;
    }

    public String getDescribe_third() {
        return this.describe_third;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getSignal() {
        return this.signal;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitle_second() {
        return this.title_second;
    }

    public String getType() {
        return this.type;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDescribe_second(String describe_second) {
        this.describe_second = describe_second;
    }

    public void setDescribe_third(String describe_third) {
        this.describe_third = describe_third;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_second(String title_second) {
        this.title_second = title_second;
    }

    public void setType(String type) {
        this.type = type;
    }

    public StrBean(String type, String title, int iconRes) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public StrBean() {
    }
}
