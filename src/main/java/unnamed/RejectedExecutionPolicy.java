/*
 * Handles tasks that a ThreadPoolExecutor refused, in one of three ways chosen by mode. Mode 0
 * passes a CameraExecutor tag and a message to r75.k without running the task. Mode 1 runs the
 * task on a shared backup pool, and every other mode forwards the task and executor to a handler
 * in another package.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class RejectedExecutionPolicy implements RejectedExecutionHandler {
    public final int mode;

    public RejectedExecutionPolicy(int p1) {
        this.mode = p1;
    }

    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable p1, ThreadPoolExecutor p2) {
        switch (mode) {
            case 0:
                r75.k("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
                return;
            case 1:
                AtomicInteger atomicInteger = AtomicCounters.counter;
                Logger4.warn("", "Exceeded ThreadPoolExecutor pool size");
                // Rejected tasks go to a lazily created backup pool.
                synchronized (ExecutorHolder.INSTANCE) {
                    if (ExecutorHolder.threadPool == null) {
                        ExecutorHolder.taskQueue = new LinkedBlockingQueue();
                        LinkedBlockingQueue taskQueue = ExecutorHolder.taskQueue;
                        if (taskQueue == null) {
                            d5a.s("backupExecutorQueue");
                            throw null;
                        }
                        // The pool has at most five threads and an unbounded queue, so surplus
                        // tasks wait in the queue. allowCoreThreadTimeOut lets all five threads
                        // exit after 60 idle seconds.
                        ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 60L, TimeUnit.SECONDS, taskQueue, ExecutorHolder.ioDispatcher);
                        executor.allowCoreThreadTimeOut(true);
                        ExecutorHolder.threadPool = executor;
                    }
                }
                // Read outside the lock; execute runs only if the pool exists.
                ThreadPoolExecutor threadPoolExecutor = ExecutorHolder.threadPool;
                if (threadPoolExecutor != null) {
                    threadPoolExecutor.execute(p1);
                }
                return;
            default:
                com.kakao.ad.c.b.i(p1, p2);
                return;
        }
    }
}
