/*
 * Carries a task id, a show-video flag and an int position. The class offers POSITION_RED (1000)
 * and POSITION_BATTERY (1001) as position values.
 */
package com.garrilix.common.bean.walk;

public class EventBattery {

    public static int POSITION_RED = 1000;
    public static int POSITION_BATTERY = 1001;

    private String taskId = "";
    /**
     * position is set only by the constructor; there is no setter for it.
     */
    private int position;
    private boolean showVideo;

    public EventBattery(String taskId, boolean showVideo, int position) {
        this.taskId = taskId;
        this.showVideo = showVideo;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
