/*
 * Runs one of two delayed jobs chosen by taskType. Type 0 reschedules a size-limited cache's
 * refresh and records when it ran; any other type prepares an upload controller, logs, and starts
 * its uploader.
 */
package unnamed;

import android.os.SystemClock;

public final class DelayedUploadTask extends TaskBase {
    public final int taskType;
    public final Object target;

    public DelayedUploadTask(Object target, TaskOwner taskOwner, int taskType) {
        super(taskOwner);
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        DelayedUploadTask self = this;
        switch (self.taskType) {
            case 0: {
                SizeLimitedCache cache = (SizeLimitedCache) self.target;
                ScheduledRefreshController controller = (ScheduledRefreshController) cache.owner;
                // init runs before the state is read, and the state's clock is null-checked before
                // each elapsed-time reading.
                controller.init();
                RefreshState state = (RefreshState) controller.state;
                state.clock.getClass();
                cache.scheduleRefresh(SystemClock.elapsedRealtime(), false, false);
                RefreshTimer timer = state.getTimer();
                state.clock.getClass();
                // Recorded after scheduleRefresh, using a fresh elapsed-time reading.
                timer.setLastRun(SystemClock.elapsedRealtime());
                break;
            }
            default: {
                UploadController uploadController = (UploadController) self.target;
                uploadController.prepare();
                uploadController.getLogger().info.log("Starting upload from DelayedRunnable");
                uploadController.uploader.start();
                break;
            }
        }
    }
}
