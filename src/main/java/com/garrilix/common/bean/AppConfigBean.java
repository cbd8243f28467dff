package com.garrilix.common.bean;

import java.util.Map;

/**
 * 应用配置（Index/appConfig）：开关、广告设置与用户数据
 */
public class AppConfigBean {
    private int app_cp_cd_time;
    private int videoTextTipsSwitch;
    private String is_guide;
    private int red_need_news_num;
    private int shop_switch;
    private int xxlWrongClickSwitch;
    private boolean cd_reward_ad;
    private boolean jump_wx_login;
    private boolean useRewardSdkCache;
    private boolean useTestAd;
    private int rewardGoldAdSwitch;
    private UserDataBean userData;
    private int adHeGui;
    private int adSwitch;
    private Object ad_switch_list;
    private String splashScreenPicUrl;
    private int toolSwitch;
    private String yiDunOneClickBusinessId;
    private Map<String, Integer> appAdSwitchMap;
    private boolean newConfig;
    private int redSwitch;
    private String ctivity_rules_link;
    private int nuser_double_red_packet;
    private String protocol_url;
    private String conceal_url;

    public int getApp_cp_cd_time() { return app_cp_cd_time; }
    public void setApp_cp_cd_time(int app_cp_cd_time) { this.app_cp_cd_time = app_cp_cd_time; }
    public int getVideoTextTipsSwitch() { return videoTextTipsSwitch; }
    public void setVideoTextTipsSwitch(int videoTextTipsSwitch) { this.videoTextTipsSwitch = videoTextTipsSwitch; }
    public String getIs_guide() { return is_guide; }
    public void setIs_guide(String is_guide) { this.is_guide = is_guide; }
    public int getRed_need_news_num() { return red_need_news_num; }
    public void setRed_need_news_num(int red_need_news_num) { this.red_need_news_num = red_need_news_num; }
    public int getShop_switch() { return shop_switch; }
    public void setShop_switch(int shop_switch) { this.shop_switch = shop_switch; }
    public int getXxlWrongClickSwitch() { return xxlWrongClickSwitch; }
    public void setXxlWrongClickSwitch(int xxlWrongClickSwitch) { this.xxlWrongClickSwitch = xxlWrongClickSwitch; }
    public boolean isCd_reward_ad() { return cd_reward_ad; }
    public void setCd_reward_ad(boolean cd_reward_ad) { this.cd_reward_ad = cd_reward_ad; }
    public boolean isJump_wx_login() { return jump_wx_login; }
    public void setJump_wx_login(boolean jump_wx_login) { this.jump_wx_login = jump_wx_login; }
    public boolean isUseRewardSdkCache() { return useRewardSdkCache; }
    public void setUseRewardSdkCache(boolean useRewardSdkCache) { this.useRewardSdkCache = useRewardSdkCache; }
    public boolean isUseTestAd() { return useTestAd; }
    public void setUseTestAd(boolean useTestAd) { this.useTestAd = useTestAd; }
    public int getRewardGoldAdSwitch() { return rewardGoldAdSwitch; }
    public void setRewardGoldAdSwitch(int rewardGoldAdSwitch) { this.rewardGoldAdSwitch = rewardGoldAdSwitch; }
    public UserDataBean getUserData() { return userData; }
    public void setUserData(UserDataBean userData) { this.userData = userData; }
    public int getAdHeGui() { return adHeGui; }
    public void setAdHeGui(int adHeGui) { this.adHeGui = adHeGui; }
    public int getAdSwitch() { return adSwitch; }
    public void setAdSwitch(int adSwitch) { this.adSwitch = adSwitch; }
    public Object getAd_switch_list() { return ad_switch_list; }
    public void setAd_switch_list(Object ad_switch_list) { this.ad_switch_list = ad_switch_list; }
    public String getSplashScreenPicUrl() { return splashScreenPicUrl; }
    public void setSplashScreenPicUrl(String splashScreenPicUrl) { this.splashScreenPicUrl = splashScreenPicUrl; }
    public int getToolSwitch() { return toolSwitch; }
    public void setToolSwitch(int toolSwitch) { this.toolSwitch = toolSwitch; }
    public String getYiDunOneClickBusinessId() { return yiDunOneClickBusinessId; }
    public void setYiDunOneClickBusinessId(String yiDunOneClickBusinessId) { this.yiDunOneClickBusinessId = yiDunOneClickBusinessId; }
    public Map<String, Integer> getAppAdSwitchMap() { return appAdSwitchMap; }
    public void setAppAdSwitchMap(Map<String, Integer> appAdSwitchMap) { this.appAdSwitchMap = appAdSwitchMap; }
    public boolean isNewConfig() { return newConfig; }
    public void setNewConfig(boolean newConfig) { this.newConfig = newConfig; }
    public int getRedSwitch() { return redSwitch; }
    public void setRedSwitch(int redSwitch) { this.redSwitch = redSwitch; }
    public String getCtivity_rules_link() { return ctivity_rules_link; }
    public void setCtivity_rules_link(String ctivity_rules_link) { this.ctivity_rules_link = ctivity_rules_link; }
    public int getNuser_double_red_packet() { return nuser_double_red_packet; }
    public void setNuser_double_red_packet(int nuser_double_red_packet) { this.nuser_double_red_packet = nuser_double_red_packet; }
    public String getProtocol_url() { return protocol_url; }
    public void setProtocol_url(String protocol_url) { this.protocol_url = protocol_url; }
    public String getConceal_url() { return conceal_url; }
    public void setConceal_url(String conceal_url) { this.conceal_url = conceal_url; }

    public static class UserDataBean {
        private String uid;
        private String wxOpenId;
        private boolean old;
        private String gold;
        private String money;
        private int isNew;
        private boolean video_close;
        private int nuserRedSwitch;
        private int nuser_red_time;
        private int bmCgStatus;
        private boolean bind_wx;

        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public String getWxOpenId() { return wxOpenId; }
        public void setWxOpenId(String wxOpenId) { this.wxOpenId = wxOpenId; }
        public boolean isOld() { return old; }
        public void setOld(boolean old) { this.old = old; }
        public String getGold() { return gold; }
        public void setGold(String gold) { this.gold = gold; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public int getIsNew() { return isNew; }
        public void setIsNew(int isNew) { this.isNew = isNew; }
        public boolean isVideo_close() { return video_close; }
        public void setVideo_close(boolean video_close) { this.video_close = video_close; }
        public int getNuserRedSwitch() { return nuserRedSwitch; }
        public void setNuserRedSwitch(int nuserRedSwitch) { this.nuserRedSwitch = nuserRedSwitch; }
        public int getNuser_red_time() { return nuser_red_time; }
        public void setNuser_red_time(int nuser_red_time) { this.nuser_red_time = nuser_red_time; }
        public int getBmCgStatus() { return bmCgStatus; }
        public void setBmCgStatus(int bmCgStatus) { this.bmCgStatus = bmCgStatus; }
        public boolean isBind_wx() { return bind_wx; }
        public void setBind_wx(boolean bind_wx) { this.bind_wx = bind_wx; }
    }
}
