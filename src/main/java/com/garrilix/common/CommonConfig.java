package com.garrilix.common;

/**
 * 运行时由服务端配置下发的公共参数
 */
public class CommonConfig {
    /** 易盾一键登录业务 id (appConfig 的 yiDunOneClickBusinessId) */
    public static String yiDunBusinessId = "";
}
