package com.garrilix.common.bean.walk;

import java.io.Serializable;
import java.util.List;

/**
 * 首页任务列表
 */
public class HomeTask {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean implements Serializable {
            private String url;
            private String title;
            private String icon;
            private String content;
            private String content2;
            private String btnContent;
            private String rewardGold;
            private String rewardIcon;
            private String tagIcon;
            private String task_id;
            private int viewTime;
            private int todaySteps;
            private int times;
            private int maxTimes;
            private int countdown;
            private boolean hasGotStepRed;
            private boolean first;
            private boolean last;
            private boolean hideDivider;
            private String apkPackagename;
            private int need_num;
            private String finish_num;
            private boolean is_tx;
            public int rule_id;

            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getIcon() { return icon; }
            public void setIcon(String icon) { this.icon = icon; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getContent2() { return content2; }
            public void setContent2(String content2) { this.content2 = content2; }
            public String getBtnContent() { return btnContent; }
            public void setBtnContent(String btnContent) { this.btnContent = btnContent; }
            public String getRewardGold() { return rewardGold; }
            public void setRewardGold(String rewardGold) { this.rewardGold = rewardGold; }
            public String getRewardIcon() { return rewardIcon; }
            public void setRewardIcon(String rewardIcon) { this.rewardIcon = rewardIcon; }
            public String getTagIcon() { return tagIcon; }
            public void setTagIcon(String tagIcon) { this.tagIcon = tagIcon; }
            public String getTask_id() { return task_id; }
            public void setTask_id(String task_id) { this.task_id = task_id; }
            public int getViewTime() { return viewTime; }
            public void setViewTime(int viewTime) { this.viewTime = viewTime; }
            public int getTodaySteps() { return todaySteps; }
            public void setTodaySteps(int todaySteps) { this.todaySteps = todaySteps; }
            public int getTimes() { return times; }
            public void setTimes(int times) { this.times = times; }
            public int getMaxTimes() { return maxTimes; }
            public void setMaxTimes(int maxTimes) { this.maxTimes = maxTimes; }
            public int getCountdown() { return countdown; }
            public void setCountdown(int countdown) { this.countdown = countdown; }
            public boolean isHasGotStepRed() { return hasGotStepRed; }
            public void setHasGotStepRed(boolean hasGotStepRed) { this.hasGotStepRed = hasGotStepRed; }
            public boolean isFirst() { return first; }
            public void setFirst(boolean first) { this.first = first; }
            public boolean isLast() { return last; }
            public void setLast(boolean last) { this.last = last; }
            public boolean isHideDivider() { return hideDivider; }
            public void setHideDivider(boolean hideDivider) { this.hideDivider = hideDivider; }
            public String getApkPackagename() { return apkPackagename; }
            public void setApkPackagename(String apkPackagename) { this.apkPackagename = apkPackagename; }
            public int getNeed_num() { return need_num; }
            public void setNeed_num(int need_num) { this.need_num = need_num; }
            public String getFinish_num() { return finish_num; }
            public void setFinish_num(String finish_num) { this.finish_num = finish_num; }
            public boolean isIs_tx() { return is_tx; }
            public void setIs_tx(boolean is_tx) { this.is_tx = is_tx; }
            public int getRule_id() { return rule_id; }
            public void setRule_id(int rule_id) { this.rule_id = rule_id; }
        }
    }
}
