/*
 * Applies an enabled flag to the scheduler of each instance in InstanceRegistry. The registry
 * class lock is held for the whole loop. Each scheduler's own lock is held while its config flag
 * is written and, when disabling, while onDisabled runs.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class GlobalEnabledListener implements EnabledStateListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void setEnabled(boolean z) {
        Random random = InstanceRegistry.RANDOM;
        synchronized (InstanceRegistry.class) {
            for (RegisteredInstance instance : (Collection<RegisteredInstance>) InstanceRegistry.INSTANCES.values()) {
                SyncScheduler scheduler = instance.scheduler;
                synchronized (scheduler) {
                    ((SchedulerConfig) scheduler.config).enabled = z;
                    if (!z) {
                        scheduler.onDisabled();
                    }
                }
            }
        }
    }
}
