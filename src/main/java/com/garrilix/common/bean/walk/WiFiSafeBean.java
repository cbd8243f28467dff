/*
 * Holds a three-level tree: a position and a list of SafeDataBean groups, each with a title,
 * button text and a list of SafeListBean entries that carry a name, a boolean status, status text
 * and loadTime. Every getter returns the stored object itself, so a list taken from getData or
 * getList is the same instance that later readers see. Each list is null until its setter runs.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class WiFiSafeBean {
    private int position;
    private List<SafeDataBean> data;

    public List<SafeDataBean> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setData(List<SafeDataBean> data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * One group in data; its entries are kept in whatever list setList received, in that list's
     * order.
     */
    public static class SafeDataBean {
        private String title;
        private String btn_text;
        private List<SafeListBean> list;

        public String getBtn_text() {
            return btn_text;
        }

        public List<SafeListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setBtn_text(String btn_text) {
            this.btn_text = btn_text;
        }

        public void setList(List<SafeListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry; status and status_text are separate fields, so nothing here keeps the text in
     * step with the flag.
     */
    public static class SafeListBean {
        private String name;
        private boolean status;
        private String status_text;
        private int loadTime;

        public int getLoadTime() {
            return loadTime;
        }

        public String getName() {
            return name;
        }

        public String getStatus_text() {
            return status_text;
        }

        public boolean isStatus() {
            return status;
        }

        public void setLoadTime(int loadTime) {
            this.loadTime = loadTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }
}
