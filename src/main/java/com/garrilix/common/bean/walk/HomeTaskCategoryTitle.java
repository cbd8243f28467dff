package com.garrilix.common.bean.walk;

/**
 * 任务分类标题
 */
public class HomeTaskCategoryTitle {
    private int type;
    private DataBean data;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String text;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
