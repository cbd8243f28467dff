package com.garrilix.common.bean.walk;

/**
 * 首页视频任务
 */
public class VideoTaskInfo {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private int remain_time;
        private String rand_str;
        private String money;
        private String title;
        private int video_total;
        private int video_num;
        private String describe;
        private String btn_name;
        private int status;
        private String icon;

        public int getRemain_time() { return remain_time; }
        public void setRemain_time(int remain_time) { this.remain_time = remain_time; }
        public String getRand_str() { return rand_str; }
        public void setRand_str(String rand_str) { this.rand_str = rand_str; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getVideo_total() { return video_total; }
        public void setVideo_total(int video_total) { this.video_total = video_total; }
        public int getVideo_num() { return video_num; }
        public void setVideo_num(int video_num) { this.video_num = video_num; }
        public String getDescribe() { return describe; }
        public void setDescribe(String describe) { this.describe = describe; }
        public String getBtn_name() { return btn_name; }
        public void setBtn_name(String btn_name) { this.btn_name = btn_name; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
    }
}
