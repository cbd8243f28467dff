package com.garrilix.common.bean.walk;

/**
 * 首页签到入口
 */
public class HomeSignTask {
}
