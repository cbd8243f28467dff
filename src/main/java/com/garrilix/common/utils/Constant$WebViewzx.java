/*
 * Holds nine String constants for privacy, agreement, help and account-cancellation texts. Members
 * declared without modifiers, like StrViewzx, are public static final all the same, exactly like
 * the explicitly marked ones.
 */
package com.garrilix.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so only the constants matter.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Constant$WebViewzx {
    //开始颜色位置
    public static final String privacyPolicyTipStart = "开始颜色位置";
    //结束颜色位置
    public static final String privacyPolicyTipEnd = "结束颜色位置";

    //隐私政策
    public static final String privacyPolicy = "隐私政策";

    //权限和个人信息保护指引
    public static final String privacyPolicyTip = "权限说明";
    //第三方SDK列表
    public static final String thirdPartySdk = "第三方SDK列表";
    //用户协议
    public static final String userAgreement = "用户协议";
    //常见问题
    public static final String commonProblem = "常见问题";
    //应用权限
    public static final String permissUser = "应用权限说明";

    //注销文案
    String StrViewzx = "注销";

}
