package com.garrilix.common.event

/** 广告回调事件及广告位置常量 */
class AdActionType(val isSuccess: Boolean, val source: String, val type: Int, val msg: String) {
    var deviceId: String? = null

    companion object {
        const val AD_ACTION_LOTTERY = 1
        const val AD_ACTION_RETAIN = 2
        const val AD_CALLBACK_TYPE = 3
        const val AD_COMMON_RED_PACKET = 4
        const val AD_PRELOAD = 5
        const val AD_REWARD_1_1_THIRD_ITEM = 6
        const val AD_STEP_ENERGY = 7
        const val AD_THREE_ACT_SIGN = 8
        const val ANSWER_RANDOM_WITHDRAW = 9
        const val ANSWER_SIGN = 10
        const val ANSWER_TIMES_WITHDRAW = 11
        const val BIND_WX = 12
        const val DEFAULT = 13
        const val DOUBLE_ANSWER_INFINITE_WITHDRAW = 14
        const val DOUBLE_REWARD = AD_ACTION_RETAIN // 抽奖翻倍的视频与保底挽留的视频同样按兑换码领奖
        const val DRAW_WEB = 16
        const val FLAG_DOUBLE_MONEY = 17
        const val FLIP_CARD = 18
        const val FREE_ENERGY = 19
        const val GUESS_IDIOM = 20
        const val HIGH_LEVEL_VIDEO = 21
        const val HOME_TASK = 22
        const val LIFE = 23
        const val LIFE_AD = 24
        const val MESSAGE_AUTH = 25
        const val NEW_USER = 26
        const val NEXT_QUESTION = 27
        const val NORMAL_SPEED_WITHDRAW = 28
        const val PASS_AD = 29
        const val PERSONAL_BANNER = 30
        const val POSITION_GOLD = 31
        const val POSITION_USER_WALLET = 32
        const val RANDOM_RED_PACK = 33
        const val RED_PACK_AD = 34
        const val RESET = 35
        const val REVIVE = 36
        const val REWARD_VIDEO = 37
        const val SIGN_IN = 38
        const val SIGN_WITHDRAW = 39
        const val SUBMIT_TEXT = 40
        const val SURPLUS_WITHDRAW_BANNER_FRAGMENT = 41
        const val SURPLUS_WITHDRAW_REDPACK = 42
        const val THREE_ACT_ALL_SUCCESS = 43
        const val THREE_ACT_RANDOM = 44
        const val THREE_PLUS_RECEIVE = 45
        const val TYPE_DEFAULT = 46
        const val TYPE_LIMIT = 47
        const val TYPE_USER_WALLET_WITHDRAW = 48
        const val WECHAT_LOGIN = 49
        const val WITHDRAW_FRAGMENT_FUNCTION_FLAG = 50
        const val WITHDRAW_SHOW_TYPE = 51
        const val WITHDRAW_ZERO_RED_PACK = 52
        // 同一位置的别名
        const val WITH_DRAW = SIGN_WITHDRAW
        const val GIFT = NEW_USER
        const val NEW_USER_RED_PACKET = NEW_USER
        /** 微信授权的发起方: 答题首页的提现方式弹窗、闯关钱包 */
        const val wechatBind = BIND_WX
        const val bindSource = POSITION_USER_WALLET
    }
}

class AdActionEvent(val type: Int, val action: Int) {
    val actionType get() = action

    companion object {
        /** 猜成语 */
        const val CAI_CHENG = 4000
    }
}

class AdResultEvent(val code: Int)

class ExitAppRewardEvent

class FlowRewardEvent(val position: Int, val type: Int, val isDouble: Boolean)

class FreeEnergyEvent(val value: Boolean)

class QuestionSignInEvent(val taskId: String, val action: Int)

class RedPackCallbackEvent(val taskId: String, val type: Int)

/** 支付宝授权结果 */
class ResultEvent(val userId: String?, val appId: String?, val authCode: String?)

class RewardCallbackEvent

class TaskRewardEvent(val taskId: String, val position: Int)

object WechatBindEvent {
    /** 微信授权state后缀，对应处理绑定结果的页面 */
    @JvmField
    var bindFrom = AdActionType.BIND_WX.toString()
}

class WithdrawCallbackEvent(val taskId: String, val position: Int)

class WithdrawEventMessage(val taskId: String, val actionType: Int)
