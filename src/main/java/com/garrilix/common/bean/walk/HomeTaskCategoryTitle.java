package com.garrilix.common.bean.walk;

/**
 * 任务分类标题
 */
public class HomeTaskCategoryTitle {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String text;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
