// Stand-in for ExoPlayer's WorkManager extension (extension-workmanager, not served; WorkManager is not on the
// class path): schedules the download service's restart with ExoPlayer's own PlatformScheduler (JobScheduler).
package com.google.android.exoplayer2.ext.workmanager;

import android.content.Context;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;

public final class WorkManagerScheduler implements Scheduler {
    private final PlatformScheduler platform;

    public WorkManagerScheduler(Context context, String workName) {
        platform = new PlatformScheduler(context, workName.hashCode());
    }

    @Override public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
        return platform.schedule(requirements, servicePackage, serviceAction);
    }

    @Override public boolean cancel() { return platform.cancel(); }

    @Override public Requirements getSupportedRequirements(Requirements requirements) {
        return platform.getSupportedRequirements(requirements);
    }
}
