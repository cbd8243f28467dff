package com.garrilix.common.bean;

/**
 * 互动广告
 */
public class TAAdBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String activityUrl;
        private String extTitle;
        private String packageName;
        private String imageUrl;
        private String reportExposureUrl;
        private String reportClickUrl;

        public String getActivityUrl() { return activityUrl; }
        public void setActivityUrl(String activityUrl) { this.activityUrl = activityUrl; }
        public String getExtTitle() { return extTitle; }
        public void setExtTitle(String extTitle) { this.extTitle = extTitle; }
        public String getPackageName() { return packageName; }
        public void setPackageName(String packageName) { this.packageName = packageName; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getReportExposureUrl() { return reportExposureUrl; }
        public void setReportExposureUrl(String reportExposureUrl) { this.reportExposureUrl = reportExposureUrl; }
        public String getReportClickUrl() { return reportClickUrl; }
        public void setReportClickUrl(String reportClickUrl) { this.reportClickUrl = reportClickUrl; }
    }
}
