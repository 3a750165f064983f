/*
 * Holds the context, the request parameters and mutable collaborators for one request flow. It
 * also keeps a set of pending entries and an integer state that starts at 1. cancelCurrentTask
 * cancels the current task, if there is one, and then clears the reference, so a second call does
 * nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class RequestController {
    public final AdRequestParams config;
    public Context context;
    public ResourceHolder dispatcher;
    public final HashSet pending;
    public RequestCallback callback;
    public ViewLayoutInfo cache;
    public CookieRepository listener;
    public CameraPresenceSource currentTask;
    public int state;
    public boolean isReleased = false;

    public RequestController(Context context, AdRequestParams config) {
        this.context = context;
        this.config = config;
        this.pending = new HashSet();
        this.state = 1;
    }

    public final void cancelCurrentTask() {
        CameraPresenceSource task = this.currentTask;
        if (task != null) {
            task.cancel();
        }
        // Cleared after cancelling, so a later call will not cancel the same task again.
        this.currentTask = null;
    }
}
