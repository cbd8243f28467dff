/*
 * Holds an app-store flag and a nested set of ad id strings. The outer bean refers to one
 * AdIdBean. That bean's seven String fields are each read and written through a camel-case
 * accessor, such as getSplashInnerDdId for splash_inner_dd_id.
 */
package com.garrilix.common.bean.walk;

public class AdConfigBean {
    /**
     * Accessor names do not follow the field names: is_appstore is read by isIsAppStore and
     * aid_list by getAidList.
     */
    private boolean is_appstore;
    /**
     * Null until setAidList is called, so getAidList().getFeedId() throws on a fresh bean.
     */
    private AdIdBean aid_list;

    public AdIdBean getAidList() {
        return aid_list;
    }

    public boolean isIsAppStore() {
        return is_appstore;
    }

    public void setAidList(AdIdBean aid_list) {
        this.aid_list = aid_list;
    }

    public void setIsAppStore(boolean is_appstore) {
        this.is_appstore = is_appstore;
    }

    /**
     * Static, so an instance can be created without an enclosing AdConfigBean; each id stays null
     * until its setter runs.
     */
    public static class AdIdBean {
        private String full_screen_id;
        private String splash_id;
        private String splash_dd_id;
        private String feed_id;
        private String reward_id;
        private String splash_inner_id;
        private String splash_inner_dd_id;

        public String getFullScreenId() {
            return full_screen_id;
        }

        public String getSplashId() {
            return splash_id;
        }

        public String getSplashDdId() {
            return splash_dd_id;
        }

        public String getFeedId() {
            return feed_id;
        }

        public String getRewardId() {
            return reward_id;
        }

        public String getSplashInnerId() {
            return splash_inner_id;
        }

        public String getSplashInnerDdId() {
            return splash_inner_dd_id;
        }

        public void setFullScreenId(String full_screen_id) {
            this.full_screen_id = full_screen_id;
        }

        public void setSplashId(String splash_id) {
            this.splash_id = splash_id;
        }

        public void setSplashDdId(String splash_dd_id) {
            this.splash_dd_id = splash_dd_id;
        }

        public void setFeedId(String feed_id) {
            this.feed_id = feed_id;
        }

        public void setRewardId(String reward_id) {
            this.reward_id = reward_id;
        }

        public void setSplashInnerId(String splash_inner_id) {
            this.splash_inner_id = splash_inner_id;
        }

        public void setSplashInnerDdId(String splash_inner_dd_id) {
            this.splash_inner_dd_id = splash_inner_dd_id;
        }
    }
}
