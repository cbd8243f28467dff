package com.garrilix.common.bean.walk;

import java.io.Serializable;
import java.util.List;

/**
 * 我的页功能列表
 */
public class HomeMeFeatures {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean implements Serializable {
            private String url;
            private String text;
            private String notice;
            private boolean first;
            private boolean hideDivider;

            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
            public String getNotice() { return notice; }
            public void setNotice(String notice) { this.notice = notice; }
            public boolean isFirst() { return first; }
            public void setFirst(boolean first) { this.first = first; }
            public boolean isHideDivider() { return hideDivider; }
            public void setHideDivider(boolean hideDivider) { this.hideDivider = hideDivider; }
        }
    }
}
