/*
 * Holds one home-screen payload as plain mutable state: an int type, a step total, a task list, a
 * guide flag, and a nested data object with many per-user values. Each method is a getter or
 * setter that reads or writes one field directly. None of them validates, copies or derives
 * anything, so callers always see exactly what was last set. The nested class is static, so a data
 * object can be built and filled on its own and attached later through setData. No call order is
 * required. Unset references stay null and unset numbers stay zero or false, apart from
 * app_lunbo_time, which starts at 6.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class NewHomeMainUserInfo {

    /**
     * Kept as a raw int with no checks. What each value means is decided by whoever reads it, so
     * any int is accepted, and 0 is returned when it was never set.
     */
    private int type;
    /**
     * Stored exactly as given, with no clamp or sign check, so a negative total passes through
     * unchanged; it reads 0 until setStepSum runs.
     */
    private int stepSum;
    /**
     * Null until setData is called. getData returns this same object, so changes made through the
     * returned reference change this instance too.
     */
    private NewHomeMainUserInfoDataBean data;
    /**
     * Stored by reference: setTaskBeanList keeps the caller's list rather than a copy, and
     * getTaskBeanList hands that same list back, so adding or removing items through any holder
     * shows up everywhere. It is null when never set, which callers must treat separately from an
     * empty list.
     */
    private List<MainHeaderTaskBean> taskBeanList;
    private boolean isShowGuide;


    /**
     * Leaves every field at its Java default, so an instance can be created empty and filled
     * through the setters afterwards.
     */
    public NewHomeMainUserInfo() {
    }

    public NewHomeMainUserInfoDataBean getData() {
        return data;
    }

    public int getStepSum() {
        return stepSum;
    }

    public List<MainHeaderTaskBean> getTaskBeanList() {
        return taskBeanList;
    }

    public int getType() {
        return type;
    }

    public boolean isShowGuide() {
        return isShowGuide;
    }


    public void setData(NewHomeMainUserInfoDataBean data) {
        this.data = data;
    }

    /**
     * Writes isShowGuide, but the setter drops the is prefix. Tools that pair accessors by
     * JavaBeans naming therefore see one boolean property called showGuide, read by isShowGuide().
     */
    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    public void setStepSum(int stepSum) {
        this.stepSum = stepSum;
    }

    public void setTaskBeanList(List<MainHeaderTaskBean> taskBeanList) {
        this.taskBeanList = taskBeanList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declares no constructor, so the implicit no-argument one applies and each field starts at
     * its declared or default value. Being static, it needs no outer instance to be created.
     */
    public static class NewHomeMainUserInfoDataBean {

        /**
         * The only field here with an explicit initializer. It reads 6 until setApp_lunbo_time
         * replaces it, while every other numeric field starts at 0 and every boolean at false.
         */
        private int app_lunbo_time = 6;
        private String userhead;
        private boolean sjtx_switch;
        private String reg_time;
        private String nickname;
        private SignInDataHomeBean sign_data;
        private String sign_reward_text;
        private boolean sign_pop_switch;
        private boolean bind_wx;
        private boolean sign_tips;
        private String cgpfrk_icon;
        /**
         * Held as a double while gold below is an int. Fractional amounts therefore pass through
         * unchanged, and no rounding or formatting happens in this class.
         */
        private double money;
        private boolean bind_ali;
        private int is_valide;
        private String plan;
        private int yundong_red_time;
        private String task_reward_text;
        private String sign_day_text;
        private double flow_kb;
        private double flow_second;
        private String pfhb_icon;
        private int sqhb_residuetime;
        private double use_app_gold;
        private double flow_day_max_gold;
        private String sign_max_reward;
        private double flow_max_gold;
        private double xjhb_money;
        private int use_app_time;
        private int gold;
        private int channel;
        private boolean baiyuan_guide;
        private boolean baiyuan_is_finish;
        private int residuetime;
        private boolean baiyuan_is_join;
        private double use_app_max_time;
        private String sign_hot;
        private boolean xjhb_record;
        private boolean app_open_screen_switch;
        private String sign_title;
        private boolean first_tx_switch;
        /**
         * Both lists are stored and returned by reference with no copy, and both stay null until
         * set. A null list and an empty one are distinct states that readers must each handle.
         */
        private List<JumpAppDataBean> jump_app_data;
        private List<String> sign_animation;
        /**
         * Exposed as the JavaBeans property oldUser: the getter keeps the name isOldUser while the
         * setter is setOldUser.
         */
        private boolean isOldUser;
        /**
         * Unlike isOldUser, this field has no is prefix, so its accessors are isShowGuideLmk and
         * setShowGuideLmk.
         */
        private boolean showGuideLmk;


        /**
         * Returns 6 on a freshly built instance because of the field initializer, not 0 as for the
         * other int fields.
         */
        public int getApp_lunbo_time() {
            return app_lunbo_time;
        }

        public String getCgpfrk_icon() {
            return cgpfrk_icon;
        }

        public int getChannel() {
            return channel;
        }


        public double getFlow_day_max_gold() {
            return flow_day_max_gold;
        }

        public double getFlow_kb() {
            return flow_kb;
        }


        public double getFlow_max_gold() {
            return flow_max_gold;
        }


        public double getFlow_second() {
            return flow_second;
        }


        public int getGold() {
            return gold;
        }

        public int getIs_valide() {
            return is_valide;
        }

        /**
         * Returns the stored list itself, not a copy. Callers that need an independent list must
         * copy it before changing it.
         */
        public List<JumpAppDataBean> getJump_app_data() {
            return jump_app_data;
        }

        public double getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPfhb_icon() {
            return pfhb_icon;
        }

        public String getPlan() {
            return plan;
        }

        public String getReg_time() {
            return reg_time;
        }

        public int getResiduetime() {
            return residuetime;
        }

        public List<String> getSign_animation() {
            return sign_animation;
        }

        /**
         * May be null when no sign data was set, so callers reading its members must check first.
         */
        public SignInDataHomeBean getSign_data() {
            return sign_data;
        }

        public String getSign_day_text() {
            return sign_day_text;
        }

        public String getSign_hot() {
            return sign_hot;
        }

        public String getSign_max_reward() {
            return sign_max_reward;
        }

        public String getSign_reward_text() {
            return sign_reward_text;
        }

        public String getSign_title() {
            return sign_title;
        }

        public int getSqhb_residuetime() {
            return sqhb_residuetime;
        }

        public String getTask_reward_text() {
            return task_reward_text;
        }

        public double getUse_app_gold() {
            return use_app_gold;
        }


        public double getUse_app_max_time() {
            return use_app_max_time;
        }


        public int getUse_app_time() {
            return use_app_time;
        }

        public String getUserhead() {
            return userhead;
        }

        public double getXjhb_money() {
            return xjhb_money;
        }

        public int getYundong_red_time() {
            return yundong_red_time;
        }

        public boolean isApp_open_screen_switch() {
            return app_open_screen_switch;
        }

        public boolean isBaiyuan_guide() {
            return baiyuan_guide;
        }

        public boolean isBaiyuan_is_finish() {
            return baiyuan_is_finish;
        }

        public boolean isBaiyuan_is_join() {
            return baiyuan_is_join;
        }

        public boolean isBind_ali() {
            return bind_ali;
        }

        public boolean isBind_wx() {
            return bind_wx;
        }

        public boolean isFirst_tx_switch() {
            return first_tx_switch;
        }

        public boolean isOldUser() {
            return isOldUser;
        }

        public boolean isShowGuideLmk() {
            return showGuideLmk;
        }

        public boolean isSign_pop_switch() {
            return sign_pop_switch;
        }

        public boolean isSign_tips() {
            return sign_tips;
        }

        public boolean isSjtx_switch() {
            return sjtx_switch;
        }

        public boolean isXjhb_record() {
            return xjhb_record;
        }

        /**
         * Overwrites the default of 6. Zero or negative values are stored without any check.
         */
        public void setApp_lunbo_time(int app_lunbo_time) {
            this.app_lunbo_time = app_lunbo_time;
        }

        public void setApp_open_screen_switch(boolean app_open_screen_switch) {
            this.app_open_screen_switch = app_open_screen_switch;
        }

        public void setBaiyuan_guide(boolean baiyuan_guide) {
            this.baiyuan_guide = baiyuan_guide;
        }

        public void setBaiyuan_is_finish(boolean baiyuan_is_finish) {
            this.baiyuan_is_finish = baiyuan_is_finish;
        }

        public void setBaiyuan_is_join(boolean baiyuan_is_join) {
            this.baiyuan_is_join = baiyuan_is_join;
        }

        public void setBind_ali(boolean bind_ali) {
            this.bind_ali = bind_ali;
        }

        public void setBind_wx(boolean bind_wx) {
            this.bind_wx = bind_wx;
        }

        public void setCgpfrk_icon(String cgpfrk_icon) {
            this.cgpfrk_icon = cgpfrk_icon;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setFirst_tx_switch(boolean first_tx_switch) {
            this.first_tx_switch = first_tx_switch;
        }

        public void setFlow_day_max_gold(double flow_day_max_gold) {
            this.flow_day_max_gold = flow_day_max_gold;
        }

        public void setFlow_kb(double flow_kb) {
            this.flow_kb = flow_kb;
        }


        public void setFlow_max_gold(double flow_max_gold) {
            this.flow_max_gold = flow_max_gold;
        }


        public void setFlow_second(double flow_second) {
            this.flow_second = flow_second;
        }


        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setIs_valide(int is_valide) {
            this.is_valide = is_valide;
        }

        /**
         * Keeps the passed list object, so later edits the caller makes to that list also change
         * what getJump_app_data returns.
         */
        public void setJump_app_data(List<JumpAppDataBean> jump_app_data) {
            this.jump_app_data = jump_app_data;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOldUser(boolean oldUser) {
            isOldUser = oldUser;
        }

        public void setPfhb_icon(String pfhb_icon) {
            this.pfhb_icon = pfhb_icon;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setResiduetime(int residuetime) {
            this.residuetime = residuetime;
        }

        public void setShowGuideLmk(boolean showGuideLmk) {
            this.showGuideLmk = showGuideLmk;
        }

        /**
         * Stores the caller's list as is; passing null puts the field back to its unset state.
         */
        public void setSign_animation(List<String> sign_animation) {
            this.sign_animation = sign_animation;
        }

        public void setSign_data(SignInDataHomeBean sign_data) {
            this.sign_data = sign_data;
        }

        public void setSign_day_text(String sign_day_text) {
            this.sign_day_text = sign_day_text;
        }

        public void setSign_hot(String sign_hot) {
            this.sign_hot = sign_hot;
        }

        public void setSign_max_reward(String sign_max_reward) {
            this.sign_max_reward = sign_max_reward;
        }

        public void setSign_pop_switch(boolean sign_pop_switch) {
            this.sign_pop_switch = sign_pop_switch;
        }

        public void setSign_reward_text(String sign_reward_text) {
            this.sign_reward_text = sign_reward_text;
        }

        public void setSign_tips(boolean sign_tips) {
            this.sign_tips = sign_tips;
        }

        public void setSign_title(String sign_title) {
            this.sign_title = sign_title;
        }

        public void setSjtx_switch(boolean sjtx_switch) {
            this.sjtx_switch = sjtx_switch;
        }

        public void setSqhb_residuetime(int sqhb_residuetime) {
            this.sqhb_residuetime = sqhb_residuetime;
        }

        public void setTask_reward_text(String task_reward_text) {
            this.task_reward_text = task_reward_text;
        }

        public void setUse_app_gold(double use_app_gold) {
            this.use_app_gold = use_app_gold;
        }


        public void setUse_app_max_time(double use_app_max_time) {
            this.use_app_max_time = use_app_max_time;
        }


        public void setUse_app_time(int use_app_time) {
            this.use_app_time = use_app_time;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }

        public void setXjhb_money(double xjhb_money) {
            this.xjhb_money = xjhb_money;
        }

        public void setXjhb_record(boolean xjhb_record) {
            this.xjhb_record = xjhb_record;
        }

        public void setYundong_red_time(int yundong_red_time) {
            this.yundong_red_time = yundong_red_time;
        }
    }
}
