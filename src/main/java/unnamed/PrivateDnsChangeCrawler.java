/*
 * Watches network changes through a ConnectivityManager callback while an ErrorSink is registered.
 * register stores the sink and registers networkCallback with a default NetworkRequest; close
 * unregisters it and drops the sink. The static registered flag is shared by every instance, so at
 * most one registration exists per process and a register call while the flag is set does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrivateDnsChangeCrawler implements EventCrawler, Closeable {
    public final Context context;
    public final NetworkCallbackDispatcher networkCallback;
    public ErrorSink callback;
    public ConnectivityManager connectivityManager;
    public boolean privateDnsActive;
    public String privateDnsMode;
    public static final AtomicBoolean registered;

    static {
        registered = new AtomicBoolean(false);
    }

    public PrivateDnsChangeCrawler(Context context) {
        context.getClass();

        // Keeps the application context rather than the one passed in, so this instance does not
        // hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.networkCallback = new NetworkCallbackDispatcher(this, 3);
    }

    @Override
    public final void close() {
        AtomicBoolean flag = registered;
        // Unregistering happens only when the flag was set, so a callback that was never
        // registered is not unregistered.
        if (flag.compareAndSet(true, false)) {
            ConnectivityManager manager = this.connectivityManager;
            if (manager == null) {
                NullChecks.throwUninitialized("connectivityManager");
                throw null;
            }

            manager.unregisterNetworkCallback(this.networkCallback);
        }

        this.callback = null;

        flag.set(false);
    }

    @Override
    public final void register(ErrorSink dispatcher) {
        dispatcher.getClass();

        AtomicBoolean flag = PrivateDnsChangeCrawler.registered;
        if (flag.compareAndSet(false, true)) {
            this.callback = dispatcher;

            try {
                ConnectivityManager cm = DurationUnits.getConnectivityManager(this.context);
                o2n.g(cm);
                this.connectivityManager = cm;

                NetworkRequest.Builder reqBuilder = new NetworkRequest.Builder();

                cm.registerNetworkCallback(reqBuilder.build(), this.networkCallback);
            } catch (Exception e) {
                AtomicInteger level = LogSettings.level;
                AppLog.warn("c3j", "Failed to register PrivateDnsChangeEventCrawler.");
                flag.set(false);
            }
        }
    }

}
