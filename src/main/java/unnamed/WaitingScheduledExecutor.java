/*
 * Scheduled thread pool usable in try-with-resources. close returns at once if this pool is the
 * common ForkJoinPool or has already terminated. Otherwise it shuts the pool down and blocks until
 * every task has finished.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class WaitingScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public WaitingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        boolean interrupted = false;
        if ((java.util.concurrent.ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = isTerminated();
        if (isTerminated) {
            return;
        }
        shutdown();
        // Waits in one-day slices until termination. The first interrupt triggers shutdownNow,
        // which drops queued tasks and interrupts running ones, and later interrupts only continue
        // the wait.
        while (!isTerminated) {
            try {
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        // The interrupts caught in the loop are re-asserted here so the caller still sees its
        // thread as interrupted.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
