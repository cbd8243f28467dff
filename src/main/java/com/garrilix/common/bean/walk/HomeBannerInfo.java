package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * 横幅
 */
public class HomeBannerInfo {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean {
            private String photo;
            private String url;

            public String getPhoto() { return photo; }
            public void setPhoto(String photo) { this.photo = photo; }
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
        }
    }
}
