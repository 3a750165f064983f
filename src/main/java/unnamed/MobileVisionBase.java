/*
 * Shares a reference-counted ResourceHolder. Construction bumps its count and submits this
 * object's task-queue handler on the given executor. close runs only once: it shuts the queue down
 * and dispatches a release task for the holder.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Closeable base that keeps a shared resource alive until it is closed.
 */
public abstract class MobileVisionBase implements Closeable, LifecycleWatcher {

    public static final ConfigurableHolder LOGGER = new ConfigurableHolder("MobileVisionBase", "");

    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final ResourceHolder resources;

    public final TaskQueue taskQueue;

    public final Executor executor;

    public MobileVisionBase(ResourceHolder resources, Executor executor) {
        this.resources = resources;
        TaskQueue taskQueue = new TaskQueue(7);
        this.taskQueue = taskQueue;
        this.executor = executor;
        // The count is raised before submitting, so it is already positive when close later checks
        // it.
        resources.refCount.incrementAndGet();

        resources.submit(executor, Priorities.DEFAULT, (AdapterHandler) taskQueue.handler).onComplete(Listeners.NO_OP);
    }

    @Override
    @LifecycleHook(LifecycleEventType.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes repeat calls do nothing, including the destroy hook after a manual
        // close.
        if (!closed.getAndSet(true)) {
            taskQueue.shutdown();
            ResourceHolder resources = this.resources;
            Executor executor = this.executor;
            SelectionHelper.check(resources.refCount.get() > 0);
            ReleaseSignal signal = new ReleaseSignal();
            ReleaseTask task = new ReleaseTask(8, resources, signal);
            resources.dispatcher.dispatch(task, executor);
        }
    }
}
