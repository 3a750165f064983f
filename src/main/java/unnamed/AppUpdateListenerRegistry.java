/*
 * Keeps a set of listeners and ties the life of a single install-status broadcast receiver to
 * whether that set is empty. Whenever listeners changes, updateReceiver must run to bring the
 * registration in line with the set. All registration goes through the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

public final class AppUpdateListenerRegistry {
    public final Context context;
    public final HashSet listeners;
    public AppBroadcastReceiver receiver;
    public final AppLogger logger;
    public final IntentFilter intentFilter;

    public AppUpdateListenerRegistry(Context context) {
        AppLogger logger = new AppLogger("AppUpdateListenerRegistry", 7);
        IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.listeners = new HashSet();
        this.receiver = null;
        this.logger = logger;
        this.intentFilter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context only when getApplicationContext returns null; otherwise
        // the receiver is registered on the application context.
        this.context = applicationContext == null ? context : applicationContext;
    }

    // Registers the install-status receiver while listeners exist and unregisters it once none are left.
    public final void updateReceiver() {
        // The null check keeps repeated calls from registering a second receiver.
        if(!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new AppBroadcastReceiver(this, 11);
            // API 33 and above use the overload that takes an extra flags argument.
            if(Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.receiver, this.intentFilter, 2);
            }
            else {
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }
        if(this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
