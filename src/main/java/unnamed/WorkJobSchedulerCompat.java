/*
 * Stateless static helpers. One scopes a JobScheduler to a fixed namespace, one builds a
 * measurement DeletionRequest.Builder without keeping it, and two do nothing.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.app.job.JobScheduler;

/**
 * Static helpers around platform job scheduling and measurement APIs.
 */
public abstract class WorkJobSchedulerCompat {
    public static void touchDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static JobScheduler namespacedJobScheduler(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void noOpSetup() {
    }

    public static void noOpTeardown() {
    }
}
