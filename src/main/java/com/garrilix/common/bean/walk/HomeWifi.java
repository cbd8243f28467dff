package com.garrilix.common.bean.walk;

/**
 * 首页 WiFi 项
 */
public class HomeWifi {
}
