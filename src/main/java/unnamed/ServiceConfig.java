/*
 * Bundles one service's settings: fixed numeric and flag values, a default Config, two executors
 * that ExecutorFactory builds for each instance, and a logger taken from the builder's holder.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConfig {
    public final Logger logger;
    public final Config config = Config.DEFAULT;
    public final LayoutRunnable queue = new LayoutRunnable(11);
    public final int maxRetries = 4;
    public final int timeoutMillis = Integer.MAX_VALUE;
    public final int backoffMillis = 20;
    public final int batchSize = 8;
    public final boolean enabled = true;
    public final TypeSystemContextImpl retryPolicy = new TypeSystemContextImpl(22);

    public final ExecutorService networkExecutor = ExecutorFactory.create(false);
    public final ImageDispatchers clock = ImageIoDispatchers.INSTANCE;
    public final ExecutorService cpuExecutor = ExecutorFactory.create(true);
    public final MultiModeHolder cache = new MultiModeHolder(12);

    public ServiceConfig(ResourceHolder builder) {
        // The holder is cast to CustomLogger, so a non-null holder of another type throws
        // ClassCastException. A null holder falls back to NullWorkerFactory.INSTANCE.
        Logger logger = (CustomLogger) builder.holder;
        this.logger = logger != null ? logger : NullWorkerFactory.INSTANCE;
    }
}
