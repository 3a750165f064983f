/*
 * Creates worker threads for a Glide executor and names each one after the executor plus a
 * per-factory counter. For a factory built with "source", the threads are glide-source-thread-0,
 * glide-source-thread-1 and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final Config owner;
    public final String sourceExecutor;

    public final EmptyMarker3 exceptionHandler;
    public final boolean daemon;
    public final AtomicInteger threadCount = new AtomicInteger();

    public GlideThreadFactory(Config config, String str, boolean z) {
        this.owner = config;
        this.sourceExecutor = str;
        this.exceptionHandler = EmptyMarker3.DEFAULT;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Each runnable is wrapped before it is handed to the new thread.
        RunnableWrapper task = new RunnableWrapper(this, 4, runnable, false);
        this.owner.getClass();
        Thread thread = new WorkerThread(task);
        thread.setName("glide-" + this.sourceExecutor + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
