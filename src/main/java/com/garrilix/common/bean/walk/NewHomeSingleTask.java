/*
 * Wraps a type code and a Data object whose list holds entries made of icon, tag icon, title, URL
 * and a countdown. All members are plain accessors with no checks, and the nested object and its
 * list are stored and returned by reference.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class NewHomeSingleTask {

    private int type;
    private Data data;

    public Data getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested, so it can be created without an outer instance. Its list is null until
     * setList runs.
     */
    public static class Data{
        private List<NewHomeSingleTaskDataBean> list;

        public List<NewHomeSingleTaskDataBean> getList() {
            return list;
        }

        public void setList(List<NewHomeSingleTaskDataBean> list) {
            this.list = list;
        }

        public static class NewHomeSingleTaskDataBean {
            /**
             * Starts at -1 rather than 0, so an entry whose countdown was never set differs from
             * one set to zero. setCountdown accepts any int.
             */
            private int countdown = -1;
            private String icon;
            private String tag_icon;
            private String title;
            private String url;


            public int getCountdown() {
                return countdown;
            }

            public String getIcon() {
                return icon;
            }

            public String getTag_icon() {
                return tag_icon;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTag_icon(String tag_icon) {
                this.tag_icon = tag_icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
