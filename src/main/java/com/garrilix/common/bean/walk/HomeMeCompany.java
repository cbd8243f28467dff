package com.garrilix.common.bean.walk;

/**
 * 我的页公司信息
 */
public class HomeMeCompany {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String text;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
