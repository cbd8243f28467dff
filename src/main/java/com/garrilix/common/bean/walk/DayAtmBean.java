package com.garrilix.common.bean.walk;

/**
 * 每日提现
 */
public class DayAtmBean {
    private String title;
    private String money;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
