package com.garrilix.common.bean.ccy

import com.google.gson.annotations.SerializedName

data class IdiomCGInfoBean(
    @SerializedName("adReward") var adReward: AdReward?,//广告cg奖励信息
    @SerializedName("cgNum") var cgNum: Int,//拥有的电量值
    @SerializedName("endTime") var endTime: Int,//下次加电池的剩余时间（秒）
    @SerializedName("remainingTime") var remainingTime: Int,//下次加电池的总等待时间（秒）
    @SerializedName("startTime") var startTime: Int,//下次加电池的总等待时间（秒）
    @SerializedName("isSign") var isSign: Int,//是否签到 1是0否
    @SerializedName("gkList") var gkList: List<IdiomLevel>,//关卡信息组合
    @SerializedName("distanceGk") var distanceGk: Int, //距离领取奖励还需要几关
    @SerializedName("cashMoney") var cashMoney: Int, //	累计已提现
    @SerializedName("partTime") var partTime: Int, //	0代表收入1代表时薪
    @SerializedName("partTimeMax") var partTimeMax: Int, //	时薪上限
    @SerializedName("fastNum") var fastNum: Int, //	- 蓝色药丸（换一批恭贺新禧）
    var sjjsb_time: Int,//剩余时间
    var cj_surplus_count:Int,//扭蛋机今日剩余次数
    var cj_cd_time:Int,//	扭蛋冷却时间（秒）
    var is_disable:Boolean,// 是否禁用 false否 true 是（IP封禁）
    var disable_msg:String?// 禁用提示

) {
    //cgInfo 内部类
    data class AdReward(
        @SerializedName("cgAdVideoMsg") var cgAdVideoMsg: String,//cg广告视频/图片的模版id（判断图片还是视频）
        @SerializedName("cgLookSkipCd") var cgLookSkipCd: Int,
        @SerializedName("cgLookSkipDayNum") var cgLookSkipDayNum: Int,
        @SerializedName("gqNum") var gqNum: Int//观看这个广告获得cg数量
    )

    //gkList 内部类
    data class IdiomLevel(
        @SerializedName("gkNum") var gkNum: Int,//关卡号
        @SerializedName("gkStatus") var gkStatus: Int,//状态(0未做 1通过 2申请验证 3可获得现金)
        @SerializedName("withdraMsg") var withdraMsg: String?,//提现文本
        @SerializedName("tktxMsg") var tktxMsg: String?,//提现获得的tk组装文本(如  x200)
        var currentGk:Int,// 当前停留的关卡，用于渲染加载不同的UI
    )
}
