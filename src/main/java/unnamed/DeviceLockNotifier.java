/*
 * Keeps one process-wide lock-state holder. When the combined locked-or-secure flag changes, it
 * sends the string "locked" or "unlocked" through WebViewHelper.TWELFTH_INSTANCE.callOmidBridge to
 * each registered screen whose lock-state reference is still alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockNotifier {
    public static final DeviceLockNotifier instance;
    public WeakReference contextRef;
    public boolean locked;
    public boolean secure;

    static {
        // The instance is built through a local, so both flags are explicitly false before it is
        // published to the static field.
        DeviceLockNotifier instance2 = new DeviceLockNotifier();
        instance2.locked = false;
        instance2.secure = false;
        instance = instance2;
    }

    public final void updateDeviceLockState(boolean locked, boolean secure) {
        // Only the OR of the two flags is compared, so a switch from locked to secure (true to
        // true) sends nothing.
        if ((secure || locked) != (this.secure || this.locked)) {
            // The loop walks an unmodifiable view of ScreenRegistry.registry.screens, so it cannot
            // change that collection.
            for (Iterator iterator = Collections.unmodifiableCollection(ScreenRegistry.registry.screens).iterator(); iterator.hasNext();) {
                ScreenEntry screenEntry = (ScreenEntry) iterator.next();
                LockStateSource lockStateSource = screenEntry.lockState;
                boolean isLocked = secure || locked;
                // Entries whose weak reference has been cleared are skipped and get no state.
                if (lockStateSource.ref.get() != null) {
                    String state = isLocked ? "locked" : "unlocked";
                    WebViewHelper.TWELFTH_INSTANCE.callOmidBridge(lockStateSource.get(), "setDeviceLockState", state);
                }
            }
        }
    }
}
