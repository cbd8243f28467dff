package com.garrilix.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 问答的缓存关键字
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Constant$QAKey {
    //问答数据
    String qaJson = "问答数据";

    //问答是否完成
    String qaJsonIsNo = "问答已答完";

    //问答答案
    String qaJsonAns = "问答答案";
}
