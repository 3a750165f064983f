/*
 * Controller built on a HostContext. At construction it sets up a refresh task, a timer and a
 * tracker, and it starts enabled. A main-looper ThreadHandler is created on first demand and
 * reused after that.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class ScheduledRefreshController extends BaseController {
    public ThreadHandler mainHandler;
    public boolean enabled;
    public final KeyHandler refreshTask;
    public final SizeLimitedCache timer;
    public final TableRecords tracker;

    public ScheduledRefreshController(HostContext c) {
        super(c);
        this.enabled = true;
        this.refreshTask = new KeyHandler(this, 27);
        SizeLimitedCache value = new SizeLimitedCache();
        value.owner = this;
        HostContext host;
        // The inherited host field is cast once and reused both for the upload task and for the
        // clock access below.
        value.task = new DelayedUploadTask(value, host = (HostContext) this.host, 0);
        // Throws NullPointerException when the host has no clock; the timestamps themselves come
        // from SystemClock, not from this clock.
        host.clock.getClass();
        // startTime and lastTime start equal, in milliseconds since boot, counting deep sleep.
        value.lastTime = value.startTime = SystemClock.elapsedRealtime();
        this.timer = value;
        // The tracker is created last, after the timer is already assigned.
        this.tracker = new TableRecords(this);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final void ensureHandler() {
        // Runs before the handler is touched, so an uninitialized controller fails there and never
        // creates a handler.
        checkInitialized();
        if (this.mainHandler == null) {
            this.mainHandler = new ThreadHandler(Looper.getMainLooper(), 3);
        }
    }
}
