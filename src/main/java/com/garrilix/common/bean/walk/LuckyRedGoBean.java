package com.garrilix.common.bean.walk;

/**
 * 幸运红包领取结果
 */
public class LuckyRedGoBean {
    private String money;

    public String getMoney() {
        return money;
    }
}
