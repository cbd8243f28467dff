package com.garrilix.common.bean.walk;

/**
 * 激励视频任务
 */
public class RewardVideoBean {
    private int videoNum;
    private String randStr;

    public int getVideoNum() { return videoNum; }
    public void setVideoNum(int videoNum) { this.videoNum = videoNum; }
    public String getRandStr() { return randStr; }
    public void setRandStr(String randStr) { this.randStr = randStr; }
}
