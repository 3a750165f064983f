/*
 * Process-wide lock tracker that pushes the device's locked or unlocked state to each registered
 * listener's web view through the bridge call setDeviceLockState. The device counts as locked when
 * either input flag is true.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockState {
    public static final DeviceLockState INSTANCE;
    public boolean keyguardLocked;
    public WeakReference listenerRef;
    public boolean screenLocked;

    static {
        DeviceLockState deviceLockState = new DeviceLockState();
        deviceLockState.screenLocked = false;
        deviceLockState.keyguardLocked = false;
        INSTANCE = deviceLockState;
    }

    /**
     * Returns early when the combined input equals the combined stored flags. For example, calling
     * (false, true) while keyguardLocked is true notifies no one.
     */
    public final void updateLockState(boolean z, boolean z2) {
        boolean z4 = z2 || z;
        if (z4 == (this.keyguardLocked || this.screenLocked)) {
            return;
        }
        Iterator it = Collections.unmodifiableCollection(LockListeners.INSTANCE.listeners).iterator();
        while (it.hasNext()) {
            LockListener lockListener = (LockListener) it.next();
            NativeBridgeHolder nativeBridgeHolder = lockListener.holder;
            boolean z3 = z2 || z;
            // Listeners whose web view reference is empty are skipped.
            if (nativeBridgeHolder.webViewRef.get() != null) {
                HomeFeedComposablesKt2.callOmidBridge(nativeBridgeHolder.getWebView(), "setDeviceLockState", z3 ? "locked" : "unlocked");
            }
        }
    }
}
