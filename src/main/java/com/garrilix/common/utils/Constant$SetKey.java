/*
 * Groups three String constants under a source-retained annotation type; each is an implicit
 * public static final compile-time constant inlined at use sites.
 */
package com.garrilix.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Constant$SetKey {
    //是否显示卡步数
    public static final String keyNotionStep = "显示通知栏步数";
    //是否显示卡手机步数
    public static final String keyNotionPnone="手机计步";

    //消息通知
    public static final String keyNotion = "消息通知";
}
