/*
 * Queues frame tasks and runs them on the view's thread, spending only the time left in the
 * current frame. accept enqueues a task and posts this runnable if none is pending. run drains
 * tasks from the head until the deadline passes or a task returns true, then waits for the next
 * frame callback. doFrame records the frame time and posts run again. The scheduled flag keeps at
 * most one run pending, and running, set by start and cleared by onForgotten, gates both doFrame
 * and run.
 */
package unnamed;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

/**
 * Runs queued frame tasks in the time left before the next frame.
 */
public final class ChoreographerFrameDispatcher implements ResultListener2, Lifecycle, Runnable,
        Choreographer.FrameCallback {

    public final View view;
    public long lastFrameTime;
    public final NodeList2 tasks;
    public final Choreographer choreographer;
    /**
     * Static and shared by all instances; it is computed once, by the first constructor that finds
     * it still 0.
     */
    public static long frameIntervalNanos;
    public boolean scheduled;
    public boolean running;

    @Override
    public void onForgotten() {
        this.running = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public void run() {
        NodeList2 sideEffects = this.tasks;
        // Nothing queued, not started, or window hidden: clearing scheduled lets the next accept
        // post again.
        if (sideEffects.size == 0 || !this.scheduled || !this.running
                || this.view.getWindowVisibility() != View.VISIBLE) {
            this.scheduled = false;
            return;
        }
        FrameState frameState = new FrameState();
        // The deadline is the last frame time plus one interval, e.g. at 60fps 16,666,666ns after
        // lastFrameTime.
        frameState.deadlineNanos = this.lastFrameTime + frameIntervalNanos;
        boolean outstandingWork = false;
        while (sideEffects.size != 0 && !outstandingWork) {
            boolean timeRemaining = Math.max(0L, frameState.deadlineNanos - System.nanoTime()) > 0L;
            // A task that returns false is finished and leaves the queue.
            if (timeRemaining && !((FrameTask) sideEffects.content[0]).execute(frameState)) {
                sideEffects.removeAt(0);
                continue;
            }
            // Out of time, or the head task returned true: stop here, keep that task at the head
            // and resume on the next frame.
            outstandingWork = true;
        }
        if (outstandingWork) {
            this.choreographer.postFrameCallback(this);
            return;
        }
        this.scheduled = false;
    }

    @Override
    public void start() {
        this.running = true;
    }

    @Override
    public void stop() {
    }

    @Override
    public void accept(final FrameTask value) {
        this.tasks.add(value);
        if (!this.scheduled) {
            this.scheduled = true;
            this.view.post(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (this.running) {
            this.lastFrameTime = frameTimeNanos;
            this.view.post(this);
        }
    }

    public ChoreographerFrameDispatcher(View view) {
        this.view = view;
        NodeList2 sideEffects = new NodeList2(new FrameTask[16], 0);
        this.tasks = sideEffects;
        this.choreographer = Choreographer.getInstance();
        if (frameIntervalNanos == 0L) {
            Display defaultDisplay = view.getDisplay();
            float fps = 60.0f;
            if (!view.isInEditMode() && defaultDisplay != null) {
                // Clamp to 60fps for anything under 30fps.
                float refreshRate = defaultDisplay.getRefreshRate();
                if (refreshRate >= 30.0f) {
                    fps = refreshRate;
                }
            }
            // E.g. a 90Hz display gives 1e9/90 = 11,111,111ns; a 24Hz display, edit mode or no
            // display falls back to 60fps, 16,666,666ns.
            frameIntervalNanos = (long) (1_000_000_000f / fps);
        }
    }
}
