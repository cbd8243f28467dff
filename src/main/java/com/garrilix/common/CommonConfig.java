package com.garrilix.common;

/**
 * 公共配置
 */
public class CommonConfig {
    /** 易盾一键登录业务id, 由应用配置下发 */
    public static String yiDunBusinessId = "";
}
