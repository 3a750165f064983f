/*
 * Wraps a Runnable so a TaskScheduler can run it as a Callable, and exposes a FutureTask obtained
 * from the factory set up in the constructor. fail removes the wrapper from its scheduler and then
 * sets the done flag that isCancelled reports.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableTaskWrapper implements AsyncJobHandle, Callable {
    public final TaskScheduler scheduler;
    public final rog futureTaskLazy;
    public final Runnable task;
    public final AtomicBoolean done;

    public CancellableTaskWrapper(TaskScheduler scheduler, Runnable task) {
        super();
        scheduler.getClass();
        this.scheduler = scheduler;
        this.task = task;
        DispatchingLambda futureFactory = new DispatchingLambda(this, 3);
        this.futureTaskLazy = new rog(futureFactory);
        this.done = new AtomicBoolean(false);
    }

    @Override
    public final Object call() {
        // Runs the task on the calling thread; the result is always null, so the future carries no
        // value.
        this.task.run();
        return null;
    }

    @Override  // unnamed.AsyncJobHandle
    public final boolean isCancelled() {
        // True only after fail has run; a normal finish of call never sets this flag.
        return this.done.get();
    }

    @Override  // unnamed.AsyncJobHandle
    public final FutureTask getFuture() {
        return (FutureTask)this.futureTaskLazy.getValue();
    }

    @Override  // unnamed.AsyncJobHandle
    public final void fail(Exception error) {
        // The scheduler drops this wrapper before the flag turns true.
        this.scheduler.remove(this);
        this.done.set(true);
    }
}
