package com.garrilix.common;

/**
<<<<<<< HEAD
 * 运行时由服务端配置下发的公共参数
 */
public class CommonConfig {
    /** 易盾一键登录业务 id (appConfig 的 yiDunOneClickBusinessId) */
=======
 * 公共配置
 */
public class CommonConfig {
    /** 易盾一键登录业务id, 由应用配置下发 */
>>>>>>> main
    public static String yiDunBusinessId = "";
}
