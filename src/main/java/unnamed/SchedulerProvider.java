/*
 * Supplies a new object on each get(): kind 0 yields a single-thread executor wrapped in
 * ExecutorHolder, and any other kind yields a PriorityScheduleConfig. That config maps three
 * TaskPriority values, DEFAULT, HIGHEST and VERY_LOW, to ConfigValue entries and takes an
 * IndexedFunction as its first argument.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulerProvider implements TrackSource {
    public final int kind;

    public SchedulerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ExecutorHolder(Executors.newSingleThreadExecutor());
            default: {
                IndexedFunction clock = new IndexedFunction(15);
                HashMap map = new HashMap<>();
                // DEFAULT and HIGHEST receive this empty set, so they carry no ScheduleFlag; only
                // VERY_LOW carries DEVICE_IDLE.
                Set set = Collections.EMPTY_SET;
                PriorityScheduleConfig config = null;
                if (set != null) {
                    ConfigValue defaultValue = new ConfigValue(30000L, 86400000L, set);
                    map.put(TaskPriority.DEFAULT, defaultValue);
                    if (set != null) {
                        ConfigValue highestValue = new ConfigValue(1000L, 86400000L, set);
                        map.put(TaskPriority.HIGHEST, highestValue);
                        if (set != null) {
                            ScheduleFlag[] flags = {ScheduleFlag.DEVICE_IDLE};
                            // The flag set is wrapped as unmodifiable, so no flag can be added or
                            // removed through this reference.
                            Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                            if (idleFlags != null) {
                                ConfigValue veryLowValue = new ConfigValue(86400000L, 86400000L, idleFlags);
                                map.put(TaskPriority.VERY_LOW, veryLowValue);
                                // The config is built only when the map has at least one key per
                                // TaskPriority constant. Otherwise the shortfall is reported and
                                // get() returns null, so callers must handle a null result from
                                // this branch.
                                if (map.keySet().size() >= TaskPriority.values().length) {
                                    new HashMap<>();
                                    config = new PriorityScheduleConfig(clock, map);
                                } else {
                                    StateErrors.report("Not all priorities have been configured");
                                }
                            } else {
                                NullErrors.report("Null flags");
                            }
                        } else {
                            NullErrors.report("Null flags");
                        }
                    } else {
                        NullErrors.report("Null flags");
                    }
                } else {
                    NullErrors.report("Null flags");
                }
                return config;
            }
        }
    }
}
