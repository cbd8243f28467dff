/*
 * Holds a nested record made of a top-level code and msg plus a Result that groups counters,
 * strings, flags and six nested data classes. Every property is a nullable var with a non-null
 * default. A freshly built instance therefore holds no nulls, yet any field can later be set to
 * null, so readers must still check for it. Because every constructor parameter has a default,
 * each class can also be built with no arguments.
 */
package com.garrilix.common.bean.qcjb

/**
 * The generated equals and hashCode cover code, msg and result. Since all three are mutable vars,
 * changing one after the instance is placed in a hash-based set or map changes its hash there.
 */
data class AnswerHomeBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    /**
     * Each defaulted Result builds its own fresh nested instances, so two default Results never
     * share a MoneyTree or UserProfile. copy() is shallow, though, so a copy reuses the same
     * nested objects, and mutating a nested field through the copy also changes the original.
     */
    data class Result(
        var rain_red_num: Int? = 0,
        var shake_num: Int? = 0,
        var rain_red_next_live_time: Int? = 0,
        var shake_num_next_live_time: Int? = 0,
        var moneyTree: MoneyTree? = MoneyTree(),
        var waiter_url: String? = "",
        var ti_li_url: String? = "",
        var zhu_xiao_url: String? = "",
        var hby_url: String? = "",
        var userProfile: UserProfile? = UserProfile(),
        var live: Live? = Live(),
        var withdrawalLimit: String? = "",
        var drawRule: DrawRule? = DrawRule(),
        var images: Images? = Images(),
        var bmCgStatus: Int? = 0,
        var cgingInfo: CgingInfo? = CgingInfo(),
        var pfhb_icon: String? = "",
        var cgadopt: Int? = 0,
        var bind_ali: Boolean? = false,
        var bind_wx: Boolean? = false,
        var ctivity_rules_link: String? = "",
        var bind_phone: Boolean? = false,
        var is_task_tip: Boolean? = false,
        var bm_count: Int? = 0
    ) {
        data class MoneyTree(
            var unlock: Int? = 0,
            var money_tree_close: Boolean? = false,
            var next_live_time: Int? = 0,
            var red: Int? = 0,
            var taskid: String? = "",
            var num: Int? = 0,
        )

        data class UserProfile(
            var user_level: Int? = 0,
            var user_id: Long? = 0,
            var free_power_num: Int? = 0,
            var revive_num: Int? = 0,
            var questions_num: Int? = 0,
            var id: Long? = 0,
            var tip_status: Int? = 0,
            var close_red_num: Int? = 0,
            var challenge_num: Int? = 0,
            var is_give_live: Int? = 0,
            var is_draw: Int? = 0,
            var is_guide: String? = "",
            var level_name: String? = "",
            var pic: String? = "",
            var uname: String? = "",
            var openid: Boolean? = false,
            var is_up_level: Int? = 0
        )

        /**
         * free_power_num and revive_num also appear in UserProfile. The two pairs are separate
         * fields, and nothing here keeps them in step.
         */
        data class Live(
            var video_num: Int? = 0,
            var remove_red_num: Int? = 0,
            var video_day_num: Int? = 0,
            var lives: Int? = 0,
            var next_live_time: Int? = 0,
            var free_power_num_admin: String? = "",
            var free_power_num: Int? = 0,
            var revive_num: Int? = 0
        )

        /**
         * money and routine_money are Strings rather than numbers, so callers must parse them
         * before any arithmetic.
         */
        data class DrawRule(
            var num: Int? = 0,
            var money: String? = "",
            var msg: String? = "",
            var routine_money: String? = ""
        )

        /**
         * Switches and icons come in pairs sharing a prefix, each defaulting to false and "". The
         * lv pair is declared icon-first, so positional construction orders it differently from
         * the other pairs.
         */
        data class Images(
            var hby_switch: Boolean? = false,
            var hby_icon: String? = "",
            var yyy_switch: Boolean? = false,
            var yyy_icon: String? = "",
            var task_switch: Boolean? = false,
            var task_icon: String? = "",
            var yqs_switch: Boolean? = false,
            var yqs_icon: String? = "",
            var dzp_switch: Boolean? = false,
            var dzp_icon: String? = "",
            var phb_switch: Boolean? = false,
            var phb_icon: String? = "",
            var set_switch: Boolean? = false,
            var set_icon: String? = "",
            var login_switch: Boolean? = false,
            var login_icon: String? = "",
            var renwu_switch: Boolean? = false,
            var renwu_icon: String? = "",
            var lv_icon: String? = "",
            var lv_switch: Boolean? = false,
        )

        /**
         * All three counters default to 0, so a value that was never set reads the same as a real
         * 0. Only an explicitly assigned null tells them apart.
         */
        data class CgingInfo(
            var remainingTime: Int? = 0,
            var cgNum: Int? =0,
            var sjjsb_time : Int? = 0
        )
    }
}
