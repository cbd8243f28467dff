package com.garrilix.common.bean.ccy

import com.google.gson.annotations.SerializedName

/**
 * 答题-查询用户cg及关卡信息
 * */
data class AnswerUserInfoBean(@SerializedName("cgInfo") var cgInfo: IdiomCGInfoBean, @SerializedName("live") var live: LiveBean)
