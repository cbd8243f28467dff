/*
 * Models a withdrawal response: a code and message wrapping a Result that holds account, balance
 * and binding fields plus two withdraw sections, each with a list of Rule_list entries. Every
 * property is a mutable var with a default, so each nested class can be built with no arguments.
 */
package com.garrilix.common.bean.qcjb

/**
 * result defaults to a new Result rather than null, though its nullable type still allows null.
 */
data class AnswerWithdrawBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    /**
     * captcha_verify_out is the only non-nullable property in the file, and
     * captcha_verify_out_text and zysm are the only Strings here that default to null.
     */
    data class Result(
        var uid: String? = "",
        var openid: String? = "",
        var gold: Int? = 0,
        var status: Int? = 0,
        var gold_money: String? = "",
        var bind_wx: Boolean? = false,
        var bind_zfb: Boolean? = false,
        var money: String? = "0",
        var isOldUser: Boolean? = false,
        var normal_withdraw: Normal_withdraw? = Normal_withdraw(),
        var level_withdraw: Level_withdraw? = Level_withdraw(),
        var withdraw_note_item_content: String? = "",
        var invite_friend_cont: String? = "",
        var bmCgStatus: Int? = 0,
        var lives: Int? = 0,
        var ctivity_rules_link: String? = "",
        var captcha_verify_out: Boolean = false,
        var captcha_verify_out_text: String? = null,
        var zysm: String? = null
    ) {
        /**
         * rule_list defaults to an empty list rather than null.
         */
        data class Normal_withdraw(
            var title: String? = "",
            var rule_list: List<Rule_list>? = emptyList()
        )

        /**
         * Matches Normal_withdraw in its title and rule_list fields, with desc added.
         */
        data class Level_withdraw(
            var title: String? = "",
            var desc: String? = "",
            var rule_list: List<Rule_list>? = emptyList()
        )

        /**
         * money is a String that defaults to "0", and pay_type defaults to 1, the only Int in the
         * file with a non-zero default.
         */
        data class Rule_list(
            var withdraw_id: Int? = 0,
            var money: String? = "0",
            var is_verify_phone: Int? = 0,
            var level: Int? = 0,
            var need_level: Int? = 0,
            var is_finish: Boolean? = false,
            var describe: String? = "",
            var withdraw_status: Int? = 0,
            var user_level: Int? = 0,
            var ltv: Int? = 0,
            var winning_probability: Int? = 0,
            var is_verify_captcha: Boolean? = false,
            var verify_mode: String? = "",
            var is_big: Boolean? = false,
            var captcha_id: String? = "",
            var jlsp_num: Int? = 0,
            var money_text: String? = "",
            var pay_type: Int? = 1
        )
    }
}
