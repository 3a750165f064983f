/*
 * Creates the shared executors once, when the class is first loaded, and exposes each through a
 * static field, with most pools passed to a DispatchExecutor. Only the default pool's shape
 * depends on flags from FlagRegistry.DEFAULT.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
    public static final DispatchExecutor defaultExecutor;
    public static final DispatchExecutor loaderExecutor;
    public static final DispatchExecutor activeViewExecutor;
    public static final WaitingScheduledExecutor scheduledExecutor;
    public static final RequestScheduler scheduledDispatcher;
    public static final DispatchExecutor limitedDispatcher;
    public static final DispatchExecutor sharedDispatcher;

    static {

        ThreadPoolExecutor defaultPool;
        // The flag-driven pool is used only when CUSTOM_POOL_ENABLED is true and both
        // CORE_POOL_SIZE and ALLOW_CORE_TIMEOUT are present; otherwise a SynchronousQueue hands
        // each task straight to a thread, starting a new one when none is idle, and threads beyond
        // two end after 10 idle seconds.
        if (FlagRegistry.DEFAULT.flags.get(FlagKeys.CUSTOM_POOL_ENABLED) == null || !((Boolean) FlagRegistry.DEFAULT.flags.get(FlagKeys.CUSTOM_POOL_ENABLED))
                || FlagRegistry.DEFAULT.flags.get(FlagKeys.CORE_POOL_SIZE) == null || FlagRegistry.DEFAULT.flags.get(FlagKeys.ALLOW_CORE_TIMEOUT) == null) {
            defaultPool = new ThreadPoolExecutor(2, 0x7FFFFFFF, 10L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), new NamedThreadFactory("Default", 1));
        } else {
            // Core and maximum are both CORE_POOL_SIZE and the queue is unbounded, so the pool
            // never grows past that size and extra tasks wait.
            defaultPool = new ThreadPoolExecutor(
                    (int) FlagRegistry.DEFAULT.flags.get(FlagKeys.CORE_POOL_SIZE),
                    (int) FlagRegistry.DEFAULT.flags.get(FlagKeys.CORE_POOL_SIZE),
                    10L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new NamedThreadFactory("Default", 1));
            defaultPool.allowCoreThreadTimeOut((boolean) FlagRegistry.DEFAULT.flags.get(FlagKeys.ALLOW_CORE_TIMEOUT));
        }
        defaultExecutor = new DispatchExecutor(defaultPool);
        ThreadPoolExecutor loaderPool = new ThreadPoolExecutor(5, 5, 10L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new NamedThreadFactory("Loader", 1));
        // With core timeout on, all five loader threads end after 10 idle seconds and are started
        // again on demand.
        loaderPool.allowCoreThreadTimeOut(true);
        loaderExecutor = new DispatchExecutor(loaderPool);

        // One thread on a FIFO queue runs active-view tasks one at a time in submission order.
        ThreadPoolExecutor activeViewPool = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory("Activeview", 1));
        activeViewPool.allowCoreThreadTimeOut(true);
        activeViewExecutor = new DispatchExecutor(activeViewPool);
        scheduledExecutor = new WaitingScheduledExecutor(3,

                new NamedThreadFactory("Schedule", 1));
        scheduledDispatcher = new RequestScheduler(scheduledExecutor);
        limitedDispatcher = new DispatchExecutor(new fs7(2));
        sharedDispatcher = new DispatchExecutor(SharedDispatcher.INSTANCE);
    }
}
