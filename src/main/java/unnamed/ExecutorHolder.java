/*
 * Holds the app's shared executors, each wrapped in a LazyValue built from one ProviderFactory2
 * constant. The two getters read the default and serial lazies. The static block builds the thread
 * factory and rejection policy directly and only wraps the factories for the four executors.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    public static ThreadPoolExecutor threadPool;
    public static LinkedBlockingQueue taskQueue;
    public static final NamedThreadFactory3 ioDispatcher;
    public static final RejectedExecutionPolicy mainDispatcher;
    public static final LazyValue ioExecutorLazy;
    public static final LazyValue serialExecutorLazy;
    public static final LazyValue mainExecutorLazy;
    public static final LazyValue defaultExecutorLazy;

    public static Executor getDefaultExecutor() {
        return (Executor) defaultExecutorLazy.getValue();
    }

    public static Executor getSerialExecutor() {
        return (Executor) serialExecutorLazy.getValue();
    }

    static {
        // The factories map crosswise to the lazies: factoryFour backs default, factoryFive io,
        // factorySix main and factorySeven serial.
        ProviderFactory2 providerFactory2 = ProviderFactory2.factoryFour;
        ProviderFactory2 providerFactory22 = ProviderFactory2.factorySix;
        ProviderFactory2 providerFactory23 = ProviderFactory2.factorySeven;
        ProviderFactory2 providerFactory24 = ProviderFactory2.factoryFive;
        ioDispatcher = new NamedThreadFactory3(2);
        mainDispatcher = new RejectedExecutionPolicy(1);
        ioExecutorLazy = new LazyValue(providerFactory24);
        serialExecutorLazy = new LazyValue(providerFactory23);
        mainExecutorLazy = new LazyValue(providerFactory22);
        defaultExecutorLazy = new LazyValue(providerFactory2);
    }
}
