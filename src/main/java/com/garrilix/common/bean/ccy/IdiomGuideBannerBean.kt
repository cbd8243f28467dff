package com.garrilix.common.bean.ccy

/** 答题引导轮播的一页: 说明文字与它的 Lottie 动画文件 */
class IdiomGuideBannerBean(val title: String, val jsonSrcFile: String)
