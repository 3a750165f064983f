/*
 * A success callback that either schedules a topic sync (kind 0) or logs a received cloud message
 * and then calls messaging.e() (any other kind). Which branch runs is fixed when the listener is
 * constructed.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

// Class: unnamed.FirebaseSuccessListener
public final class FirebaseSuccessListener implements Provider5 {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseSuccessListener(FirebaseMessaging messaging, int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                FirebaseMessaging messaging = this.messaging;
                TopicsSyncer task = (TopicsSyncer) result;
                if (!messaging.e.o()) {
                    return;
                }

                boolean alreadyComplete = false;
                // A sync is scheduled only when the store has a head entry and syncScheduled, read
                // under the task's lock, is false. This prevents a second pending sync.
                boolean hasParent = task.store.peek() != null;

                if (hasParent) {
                    synchronized (task) {
                        alreadyComplete = task.syncScheduled;
                    }
                }

                if (hasParent && !alreadyComplete) {
                    task.scheduleSync(0L);
                }

                return;
            }

            default: {
                FirebaseMessaging messaging = this.messaging;
                CloudMessage message = (CloudMessage) result;

                // A null message is ignored, so neither logging nor the follow-up call happens.
                if (message == null) {
                    return;
                }

                MessageAnalytics.logReceived(message.Z);
                messaging.e();
                return;
            }
        }
    }
}
