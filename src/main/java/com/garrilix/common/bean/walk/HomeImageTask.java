package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 图片任务
 */
public class HomeImageTask {
    private int position;
    private DataBean data;

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String url;
            private String src;

            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public String getSrc() { return src; }
            public void setSrc(String src) { this.src = src; }
        }
    }
}
