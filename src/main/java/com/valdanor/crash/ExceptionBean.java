/*
 * Holds the details of one crash as a plain mutable bean: callers fill it through setters, read
 * part of it back through getters, and get every field in one line from toString. It does no
 * validation or copying, so each field keeps whatever value or reference was last set, and unset
 * fields keep Java defaults (null, 0, false).
 */
package com.valdanor.crash;

import androidx.annotation.Nullable;

import java.util.Map;

public class ExceptionBean {
    private String  exceptionId;

    private long crashTime;
    private long liveTime;

    // The exception class name
    private String exceptionName;

    // More exception info
    private String exceptionInfo;

    // The crashed stacks
    private String crashStacks;

    // The thread name of the crash
    private String crashThreadName;

    /**
     * Stays null until setExtraInfo is called; the map is stored and returned as the same
     * reference, so changes a caller makes to it later show through this bean.
     */
    @Nullable
    private Map<String, String> extraInfo;

    private long crashThreadId;

    private int crashType;
    private boolean appStartByUser;

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public void setCrashTime(long crashTime) {
        this.crashTime = crashTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public void setExceptionInfo(String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public void setCrashStacks(String crashStacks) {
        this.crashStacks = crashStacks;
    }

    public void setCrashThreadName(String crashThreadName) {
        this.crashThreadName = crashThreadName;
    }

    public void setCrashType(int crashType) {
        this.crashType = crashType;
    }

    public void setAppStartByUser(boolean appStartByUser) {
        this.appStartByUser = appStartByUser;
    }

    public void setExtraInfo(Map<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setCrashThreadId(long crashThreadId) {
        this.crashThreadId = crashThreadId;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public String getExceptionInfo() {
        return exceptionInfo;
    }

    public String getCrashStacks() {
        return crashStacks;
    }

    public String getCrashThreadName() {
        return crashThreadName;
    }

    public long getCrashThreadId() {
        return crashThreadId;
    }

    /**
     * Callers must handle null here, since the field starts unset and setExtraInfo also accepts
     * null.
     */
    @Nullable
    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public String toString() {
        // Lists all eleven fields, including exceptionId, liveTime, crashType and appStartByUser,
        // which have no getter; string fields other than the id are wrapped in single quotes, a
        // null field prints as null, and extraInfo uses the map's own toString.
        return "ExceptionBean{" +
            "id=" + exceptionId +
            ", crashTime=" + crashTime +
            ", liveTime=" + liveTime +
            ", exceptionName='" + exceptionName + '\'' +
            ", exceptionInfo='" + exceptionInfo + '\'' +
            ", crashStacks='" + crashStacks + '\'' +
            ", crashThreadName='" + crashThreadName + '\'' +
            ", crashThreadId=" + crashThreadId +
            ", crashType=" + crashType +
            ", appStartByUser=" + appStartByUser +
            ", extraInfo=" + extraInfo +
            '}';
    }
}
