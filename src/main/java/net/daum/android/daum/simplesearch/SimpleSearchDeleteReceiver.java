package net.daum.android.daum.simplesearch;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountLoadSuspendLambda;
import unnamed.ApplicationComponent;
import unnamed.ContextUnwrapper;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeWrapper;
import unnamed.ReceiverScopes;
import unnamed.ScopeFactory;
import unnamed.Supplier;

/**
 * Handles a notification-dismiss broadcast: injects once, then cancels notification 10001 and
 * launches background work.
 */
public final class SimpleSearchDeleteReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    /**
     * Double-checked locking. The volatile flag lets later broadcasts skip the lock, and the
     * second check under the lock makes racing threads inject only once.
     */
    public final void inject(Context ctx, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Context appCtx = ctx.getApplicationContext();
                    Application app = ContextUnwrapper.getApplication(appCtx);

                    // Any Application that does not implement Supplier makes this throw instead of
                    // injecting.
                    if (!(app instanceof Supplier)) {
                        throw new IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " 
                            + app.getClass()
                        );
                    }

                    ((ApplicationComponent) ((Supplier) app).get()).getClass();

                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);

        if (context != null) {
            CoroutineScopeWrapper receiverScope = ReceiverScopes.scope;
            Object svc = context.getSystemService("notification");
            ((NotificationManager) svc).cancel(10001);

            // Starts only after the notification is cancelled, on a newly created default scope.
            CoroutineLauncher.launch(ScopeFactory.createDefaultScope(), null, null, new AccountLoadSuspendLambda(2, 9, null), 3);
        }
    }
}
