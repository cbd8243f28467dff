package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 我的页用户信息
 */
public class HomeMeUserInfo {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private int gold;
        private String nickname;
        private String regTime;
        private String money;
        private String withdraw;
        private String userhead;
        private List<MarqueeViewBean> ad_word;

        public int getGold() { return gold; }
        public void setGold(int gold) { this.gold = gold; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getRegTime() { return regTime; }
        public void setRegTime(String regTime) { this.regTime = regTime; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public String getWithdraw() { return withdraw; }
        public void setWithdraw(String withdraw) { this.withdraw = withdraw; }
        public String getUserhead() { return userhead; }
        public void setUserhead(String userhead) { this.userhead = userhead; }
        public List<MarqueeViewBean> getAd_word() { return ad_word; }
        public void setAd_word(List<MarqueeViewBean> ad_word) { this.ad_word = ad_word; }
    }
}
