/*
 * Provides one process-wide LifecycleBase configured with fixed id, creation-time and log-tag
 * keys, created lazily under a lock on the class.
 */
package unnamed;

import android.content.Context;

/** Singleton lifecycle that uses the Paid V1 preference keys. */
public final class PaidV1Lifecycle extends LifecycleBase {

    public static PaidV1Lifecycle instance;

    public static final PaidV1Lifecycle getInstance(Context context) {
        synchronized (PaidV1Lifecycle.class) {
            // The first caller's context is the one kept; once the instance exists, later contexts
            // are ignored.
            if (instance == null) {
                instance = new PaidV1Lifecycle(context,
                        "paidv1_id",
                        "paidv1_creation_time",
                        "PaidV1LifecycleImpl");
            }
            return instance;
        }
    }

    public PaidV1Lifecycle(Context context, String idKey, String startKey, String logTag) {
        super(context, idKey, startKey, logTag);
    }
}
