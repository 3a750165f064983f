/*
 * Keeps a map from keys to executors. The map is seeded from the bindings, grows through register
 * or through the subclass's create on first lookup, and is used to send an event to every key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class KeyedExecutorCache {

    public final HashMap executors = new HashMap();

    public KeyedExecutorCache(Set bindings) {
        synchronized (this) {
            for (ExecutorBinding binding : (Set<ExecutorBinding>) bindings) {
                synchronized (this) {
                    this.register(binding.key, binding.executor);
                }
            }
        }
    }

    public abstract Object create(Object type);

    /**
     * Locks the map itself, while register and onEvent lock this object. Any created value, even
     * null, is cached, so create runs at most once per key.
     */
    public Object getOrCreate(Object type) {
        synchronized (this.executors) {
            if (this.executors.containsKey(type)) {
                return this.executors.get(type);
            }
            Object created = this.create(type);
            this.executors.put(type, created);
            return created;
        }
    }

    public synchronized void register(Object type, Executor executor) {
        this.executors.put(type, executor);
    }

    public synchronized void onEvent(PackageEntry dataProvider) {
        // Each entry's task runs on that entry's own executor, and the entry's key is passed along
        // with it.
        for (Map.Entry entry : (Set<Map.Entry>) this.executors.entrySet()) {
            Object key = entry.getKey();
            ((Executor) entry.getValue()).execute(new SwitchRunnable(19, dataProvider, key));
        }
    }

    public KeyedExecutorCache() {
    }
}
