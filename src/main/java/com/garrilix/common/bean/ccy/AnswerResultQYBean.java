/*
 * Holds the values of one answer result: whether it was right, several counters, start and end
 * rates for level and withdraw progress, withdraw rule text and a LiveBean. Every field is private
 * and is reached only through a plain getter and setter, with no checks or derived values.
 * Booleans are read through is-prefixed getters, so is_hige comes back from isIs_hige.
 */
package com.garrilix.common.bean.ccy;

public class AnswerResultQYBean {
    /**
     * No field has an initializer, so an unset int reads 0, an unset boolean reads false, and the
     * String and LiveBean fields read null.
     */
    private boolean right;
    /**
     * level_rate_start and level_rate_end are stored independently, and nothing here keeps start
     * at or below end.
     */
    private int level_rate_end;
    private int level_rate_start;
    private boolean is_hige;
    private boolean is_first_get_question_red;
    private boolean question_red_record;
    private boolean flow_record;
    private int user_question_num;
    /**
     * The mixed-case name user_flow_Nums carries over to its accessors, getUser_flow_Nums and
     * setUser_flow_Nums.
     */
    private int user_flow_Nums;
    /**
     * Held by reference: setUser_live stores the given object and getUser_live returns that same
     * one, so changes made through it show here.
     */
    private LiveBean user_live;
    private int revive_num;
    private String winning_probability_ad;
    /**
     * Like the level pair, withdraw_rate_start and withdraw_rate_end are set separately, with no
     * check between them.
     */
    private int withdraw_rate_end;
    private int withdraw_rate_start;
    private String withdraw_rule_msg;
    /**
     * withdraw_rule_money is a String rather than a number, so the value is returned as text
     * exactly as it was set.
     */
    private String withdraw_rule_money;
    private int withdraw_rule_num;

    public int getLevel_rate_end() {
        return level_rate_end;
    }

    public int getLevel_rate_start() {
        return level_rate_start;
    }

    public int getRevive_num() {
        return revive_num;
    }

    public int getUser_flow_Nums() {
        return user_flow_Nums;
    }

    public LiveBean getUser_live() {
        return user_live;
    }

    public int getUser_question_num() {
        return user_question_num;
    }

    public String getWinning_probability_ad() {
        return winning_probability_ad;
    }

    public int getWithdraw_rate_end() {
        return withdraw_rate_end;
    }

    public int getWithdraw_rate_start() {
        return withdraw_rate_start;
    }

    public String getWithdraw_rule_money() {
        return withdraw_rule_money;
    }

    public String getWithdraw_rule_msg() {
        return withdraw_rule_msg;
    }

    public int getWithdraw_rule_num() {
        return withdraw_rule_num;
    }

    public boolean isFlow_record() {
        return flow_record;
    }

    public boolean isIs_first_get_question_red() {
        return is_first_get_question_red;
    }

    public boolean isIs_hige() {
        return is_hige;
    }

    public boolean isQuestion_red_record() {
        return question_red_record;
    }

    public boolean isRight() {
        return right;
    }

    public void setFlow_record(boolean flow_record) {
        this.flow_record = flow_record;
    }

    public void setIs_first_get_question_red(boolean is_first_get_question_red) {
        this.is_first_get_question_red = is_first_get_question_red;
    }

    public void setIs_hige(boolean is_hige) {
        this.is_hige = is_hige;
    }

    public void setLevel_rate_end(int level_rate_end) {
        this.level_rate_end = level_rate_end;
    }

    public void setLevel_rate_start(int level_rate_start) {
        this.level_rate_start = level_rate_start;
    }

    public void setQuestion_red_record(boolean question_red_record) {
        this.question_red_record = question_red_record;
    }

    public void setRevive_num(int revive_num) {
        this.revive_num = revive_num;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setUser_flow_Nums(int user_flow_Nums) {
        this.user_flow_Nums = user_flow_Nums;
    }

    public void setUser_live(LiveBean user_live) {
        this.user_live = user_live;
    }

    public void setUser_question_num(int user_question_num) {
        this.user_question_num = user_question_num;
    }

    public void setWinning_probability_ad(String winning_probability_ad) {
        this.winning_probability_ad = winning_probability_ad;
    }

    public void setWithdraw_rate_end(int withdraw_rate_end) {
        this.withdraw_rate_end = withdraw_rate_end;
    }

    public void setWithdraw_rate_start(int withdraw_rate_start) {
        this.withdraw_rate_start = withdraw_rate_start;
    }

    public void setWithdraw_rule_money(String withdraw_rule_money) {
        this.withdraw_rule_money = withdraw_rule_money;
    }

    public void setWithdraw_rule_msg(String withdraw_rule_msg) {
        this.withdraw_rule_msg = withdraw_rule_msg;
    }

    public void setWithdraw_rule_num(int withdraw_rule_num) {
        this.withdraw_rule_num = withdraw_rule_num;
    }
}
