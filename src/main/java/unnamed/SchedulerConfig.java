/*
 * Groups the executor, event router, options and the two time sources a scheduler uses; all are
 * fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulerConfig {
    /**
     * Named after TransportHost rather than this class, so records are logged under that class's
     * name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportHost.class.getName());
    public final Executor executor;
    public final EventRouter eventBus;
    public final TaggedHolder options;
    public final TimeSource clock;
    public final TimeSource wallClock;

    public SchedulerConfig(Executor executor, EventRouter eventBus, TaggedHolder options,
                         TimeSource clock, TimeSource wallClock) {
        this.executor = executor;
        this.eventBus = eventBus;
        this.options = options;
        this.clock = clock;
        this.wallClock = wallClock;
    }
}
