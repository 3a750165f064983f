/*
 * Executor that runs a submitted task during the next draw of the activity's decor view, by way of
 * an OnDrawListener. execute stores the task and triggers a redraw or schedules attachment. onDraw
 * runs the stored task once and later detaches the listener, either when the activity's
 * fully-drawn reporter says it has reported or when no task is pending after a 10-second deadline.
 * Detaching is done by posting this object, whose run removes the listener. listenerAttached and
 * pendingTask are the state shared by these steps.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnExecutor implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final z54 activity;
    public final long deadlineMillis;
    public boolean listenerAttached;
    public Runnable pendingTask;

    public FullyDrawnExecutor(z54 componentActivity) {
        this.activity = componentActivity;
        // The deadline is 10,000 ms of uptime after construction, and it is checked only in onDraw
        // calls that find no pending task.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachDrawListener(View view) {
        // The guard makes sure the listener is added only once until a detach clears the flag.
        if (!this.listenerAttached) {
            this.listenerAttached = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // unnamed.TaskExecutor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // Only the latest task is kept, so a second execute before a draw replaces the first one
        // unrun.
        this.pendingTask = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        boolean z = this.listenerAttached;
        // When the listener is attached, a redraw is forced: invalidate on the main looper,
        // postInvalidate from other threads. Otherwise a SwitchRunnable is posted for the next
        // animation frame.
        if (z) {
            if (UiComposablesKt.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new SwitchRunnable(this, 19));
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            z54 componentActivity = this.activity;
            o97 fullyDrawnReporter = componentActivity.getFullyDrawnReporter();
            boolean reported;
            // The reported flag is read under the reporter's own lock.
            synchronized (fullyDrawnReporter.lock) {
                reported = fullyDrawnReporter.reported;
            }
            if (reported) {
                this.listenerAttached = false;
                // The listener is removed in a posted run rather than here, because
                // ViewTreeObserver does not allow removing an OnDrawListener from inside onDraw.
                componentActivity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // No task is pending, so once the 10-second deadline has passed, the listener is detached
        // as well.
        if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.listenerAttached = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
