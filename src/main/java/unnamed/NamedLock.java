/*
 * Hands out one ReentrantLock per name, shared by every NamedLock built with that name, through
 * the static locksByName map guarded by mapMutex; a PermissionLaunchers tracer is attached only
 * when tracing is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public final PermissionLaunchers tracer;

    public NamedLock(String name, boolean tracing) {
        ReentrantLock reentrantLock;
        // Lookup and insert run under one monitor, so two threads asking for a new name at once
        // still get the same lock; nothing here removes entries.
        synchronized (mapMutex) {
            LinkedHashMap map = locksByName;
            Object existing = map.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                map.put(name, existing);
            }
            reentrantLock = (ReentrantLock) existing;
        }
        this.lock = reentrantLock;
        PermissionLaunchers permissionLaunchers;
        if (tracing) {
            permissionLaunchers = new PermissionLaunchers(name);
        } else {
            permissionLaunchers = null;
        }
        this.tracer = permissionLaunchers;
    }

    public final ReentrantLock lock;
    public static final LockObject mapMutex = new LockObject(27);
    public static final LinkedHashMap locksByName = new LinkedHashMap<>();
}
