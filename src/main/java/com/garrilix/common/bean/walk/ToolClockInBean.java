/*
 * Plain mutable holder for an icon resource id, a title, a date string, a day count, a ym string,
 * an id, a type and an edit flag. Three constructors fill different subsets. Whatever a
 * constructor skips stays null, 0 or false until a setter runs.
 */
package com.garrilix.common.bean.walk;

public class ToolClockInBean {

    private int iconRes;
    private String title;
    private String date;
    private int countDay;
    private String ym;
    private int id;
    private int type;
    private boolean edit;

    public ToolClockInBean() {
    }

    public int getCountDay() {
        return this.countDay;
    }

    public String getDate() {
        return this.date;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getYm() {
        return this.ym;
    }

    public boolean isEdit() {
        return this.edit;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    /**
     * Sets only iconRes and edit. Title, date and ym stay null, so code reading them from such an
     * instance must handle null.
     */
    public ToolClockInBean(int iconRes, boolean edit) {
        this.iconRes = iconRes;
        this.edit = edit;
    }

    /**
     * Leaves id, ym and edit unset, so id reads 0, ym null and edit false until their setters are
     * called.
     */
    public ToolClockInBean(int type, int iconRes, String title, int countDay, String date) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.countDay = countDay;
        this.date = date;
    }
}
