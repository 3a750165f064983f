/*
 * Creates a partial wake lock from the app's PowerManager with a "WorkManager: " tag prefix. It
 * records each lock with its tag in a shared cache under WeakCacheHolder.instance before returning
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper {

    public static final String TAG = WidgetHost.tagWithPrefix("WakeLocks");

    public static final PowerManager.WakeLock createWakeLock(Context context, String tag) {
        Object systemService = context.getApplicationContext().getSystemService("power");
        // Acts as a null check: if no power service is returned, getClass throws
        // NullPointerException before the cast.
        systemService.getClass();
        PowerManager powerManager = (PowerManager) systemService;

        // For tag "sync" the lock's tag becomes "WorkManager: sync", and that same string is
        // stored in the cache.
        String str = "WorkManager: ".concat(tag);

        // 1 is PowerManager.PARTIAL_WAKE_LOCK
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, str);

        // remember the tag of every lock handed out
        synchronized (WeakCacheHolder.instance) {
            WeakCacheHolder.cache.put(newWakeLock, str);
        }

        newWakeLock.getClass();

        return newWakeLock;
    }
}
