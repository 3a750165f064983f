package net.daum.android.daum.simplesearch;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Handles a notification-dismiss broadcast: injects once (in the Hilt base), then cancels
 * notification 10001 and turns simple search off.
 */
public final class SimpleSearchDeleteReceiver extends Hilt_SimpleSearchDeleteReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (context != null) {
            Object svc = context.getSystemService("notification");
            ((NotificationManager) svc).cancel(10001);

            SimpleSearchInstaller.turnOff();
        }
    }
}
