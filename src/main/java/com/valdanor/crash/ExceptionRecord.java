/*
 * Captures a crash as a Parcelable record so it can be written to and rebuilt from a Parcel.
 * create fills it from the shared SDK context, the crash counter and AppInfo at the moment it is
 * called, while the public constructor takes every value directly. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, since a Parcel carries no
 * field names.
 */
package com.valdanor.crash;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdanor.report.AppInfo;
import unnamed.AppUtil;
import unnamed.CrashCounter;
import unnamed.CrashStats;
import unnamed.HashUtil;
import unnamed.SdkConfig;
import unnamed.SdkContext;

public class ExceptionRecord implements Parcelable {
    /**
     * Booleans are kept as 1 or 0 ints so they travel as plain ints in the Parcel; isForeground
     * and isLive treat any value other than 1 as false.
     */
    int foregroundFlag;
    int liveFlag;
    int crashType;
    String exceptionName;
    String threadName;
    long crashTime;
    String exceptionInfo;
    String processName;
    String buildInfo;
    String deviceId;

    /**
     * The crashInfo argument is stored as exceptionInfo, and crash type and time come from the
     * counter for key 1 rather than from the caller.
     */
    public static ExceptionRecord create(String exceptionName, String crashInfo, String threadName) {
        SdkConfig config = SdkContext.getInstance().getConfig();
        CrashCounter counter = CrashStats.getInstance().getCounter();
        // This device id is a hash of the application's device seed, not the value
        // AppInfo.getDeviceId returns.
        String deviceId = HashUtil.hash(AppUtil.getDeviceSeed(SdkContext.getInstance().getApplication()));
        return new ExceptionRecord(
            exceptionName,
            threadName,
            crashInfo,
            config.getProcessName(),
            AppInfo.getInstance().getDeviceModel(),
            deviceId,
            config.isForeground(),
            config.isLive(),
            counter.getTypeValue(1),
            counter.getTimeValue(1)
        );
    }

    public ExceptionRecord(String exceptionName, String threadName, String exceptionInfo,
        String processName, String buildInfo, String deviceId, boolean isForeground, boolean isLive, int crashType, long crashTime) {
        this.foregroundFlag = isForeground ? 1 : 0;
        this.liveFlag = isLive ? 1 : 0;
        this.crashType = crashType;
        this.crashTime = crashTime;
        this.exceptionName = exceptionName;
        this.threadName = threadName;
        this.exceptionInfo = exceptionInfo;
        this.processName = processName;
        this.buildInfo = buildInfo;
        this.deviceId = deviceId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, three ints, a long, then six
     * strings; adding or moving a field means changing both methods.
     */
    protected ExceptionRecord(Parcel in) {
        foregroundFlag = in.readInt();
        liveFlag = in.readInt();
        crashType = in.readInt();
        crashTime = in.readLong();
        exceptionName = in.readString();
        threadName = in.readString();
        exceptionInfo = in.readString();
        processName = in.readString();
        buildInfo = in.readString();
        deviceId = in.readString();
    }

    public static final Creator<ExceptionRecord> CREATOR = new Creator<ExceptionRecord>() {
        @Override
        public ExceptionRecord createFromParcel(Parcel in) {
            return new ExceptionRecord(in);
        }

        @Override
        public ExceptionRecord[] newArray(int size) {
            return new ExceptionRecord[size];
        }
    };

    public int getCrashType() {
        return crashType;
    }

    @Override
    public int describeContents() {
        // Zero means the record holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(foregroundFlag);
        dest.writeInt(liveFlag);
        dest.writeInt(crashType);
        dest.writeLong(crashTime);
        dest.writeString(exceptionName);
        dest.writeString(threadName);
        dest.writeString(exceptionInfo);
        dest.writeString(processName);
        dest.writeString(buildInfo);
        dest.writeString(deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isForeground() {
        return foregroundFlag == 1;
    }

    public boolean isLive() {
        return liveFlag == 1;
    }

    public String getBuildInfo() {
        return buildInfo;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public String getProcessName() {
        return processName;
    }
}
