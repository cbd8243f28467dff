/*
 * Groups ten String constants for profile setup entries and three int values. All are implicit
 * public static final compile-time constants, so changing one requires recompiling every class
 * that reads it.
 */
package com.garrilix.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps this annotation out of compiled class files, so the type serves only as a
 * container for its constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Constant$UserDate {
    //第一次导航
    public static final String naviFirst = "第一次导航";

    //修改信息
    public static final String naviChange = "修改信息";
    //性别
    public static final String naviSex = "性别nav";
    //签名
    public static final String naviSinge = "签名nav";
    //昵称
    public static final String naviName = "昵称nav";
    //年龄
    public static final String naviAge = "年龄nav";
    //身高
    public static final String naviHeight = "身高nav";
    //体重
    public static final String naviWeight = "体重nav";
    //体重目标
    public static final String naviWeightTarget = "体重nav目标";
    //运动目标
    public static final String naviMoving = "运动目标nav";

    //身高最小值:cm
    public static final int naviHeightIntMin = 60;
    //体重最小值:kg
    public static final int naviWeightIntMin = 30;
    //体重默认值:kg
    public static final int naviWeightInt = 120;
}
