package com.garrilix.common.bean.walk;

/**
 * 提现机任务
 */
public class ATMTaskInfo {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String title;
        private String money;
        private String url;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
