/*
 * Base for background work run as a Callable. call() delegates to doInBackground, getFuture
 * exposes the FutureTask held by futureHolder, and fail detaches the task from its owning
 * TaskQueue before posting the error to the main looper. If the options carry a CancellationToken,
 * a CancellationCallback for this task is registered on it during construction. isCancelled reads
 * the same failed flag that fail sets, so a failed task reports itself as cancelled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncMainThreadTask implements AsyncJobHandle, Callable {
    public final TaskQueue owner;
    public final Handler mainHandler;
    public final LazyValue futureHolder;
    public final AtomicBoolean failed;

    public AsyncMainThreadTask(TaskQueue queue, TaskOptions strategy) {
        // Rejects a null queue with NullPointerException before any state is set.
        queue.getClass();
        this.owner = queue;
        // The Handler is bound to the main looper, so runnables posted from fail run on the main
        // thread whichever thread calls fail.
        this.mainHandler = new Handler(Looper.getMainLooper());
        LazyInitializer initializer = new LazyInitializer(this, 21);
        this.futureHolder = new LazyValue(initializer);
        this.failed = new AtomicBoolean(false);
        // The token is optional; with no token, no cancellation callback is registered.
        CancellationToken underlyingToken = strategy.getCancellationToken();
        if(underlyingToken != null) {
            underlyingToken.register(new CancellationCallback(this, 12));
        }
    }


    @Override
    public final Object call() throws IOException {
        return this.doInBackground();
    }

    @Override
    public final boolean isCancelled() {
        return this.failed.get();
    }

    @Override
    public final FutureTask getFuture() {
        // Casts whatever futureHolder.getValue() returns, so that value must be a FutureTask.
        return (FutureTask)this.futureHolder.getValue();
    }

    public abstract Object doInBackground() throws IOException;

    // Detaches from the queue, marks the task as failed and reports the error on the main thread.
    @Override
    public final void fail(Exception e) {
        this.owner.remove(this);
        this.failed.set(true);
        DispatchRunnable3 runnable = new DispatchRunnable3(17, this, e);
        this.mainHandler.post(runnable);
    }

    public abstract void onError(Exception error);

    public abstract void onResult(Object result);

}
