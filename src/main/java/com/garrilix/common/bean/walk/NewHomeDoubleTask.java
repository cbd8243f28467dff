/*
 * Holds an int type and a Data object whose list carries icon and url pairs.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class NewHomeDoubleTask {
    private int type;
    /**
     * Null until setData. An entry is reached through getData().getList().get(i), and both data
     * and list start null.
     */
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

    public static class Data {
        /**
         * The list is stored and returned as the same reference, not a copy.
         */
        private List<NewHomeDoubleTaskDataBean> list;

        public List<NewHomeDoubleTaskDataBean> getList() {
            return list;
        }

        public void setList(List<NewHomeDoubleTaskDataBean> list) {
            this.list = list;
        }

        /**
         * Static nested entry holding one icon string and one url string, both null until set.
         */
        public static class NewHomeDoubleTaskDataBean {
            private String icon;
            private String url;

            public String getIcon() {
                return icon;
            }

            public String getUrl() {
                return url;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
