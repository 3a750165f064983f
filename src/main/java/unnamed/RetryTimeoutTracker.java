/*
 * Collects errors from repeated attempts and decides when to give up: the first error is kept, a
 * 200 ms deadline starts only once no requests are outstanding, and past that deadline the first
 * error is thrown with the latest one attached as suppressed. The two record methods differ only
 * in how they read the outstanding-request count, an atomic counter versus a count read under a
 * lock. Callers read nextCheckMs to learn when to try again.
 */
package unnamed;

import android.os.SystemClock;

public final class RetryTimeoutTracker {
    public final long timeoutMs = 200;
    public final long noRequestRetryTimeoutMs = 50;

    /**
     * -9223372036854775807 marks both timestamps as unset.
     */
    public long retryDeadlineMs = -9223372036854775807L;
    public long nextCheckMs = -9223372036854775807L;
    public Exception firstError;

    public void recordError(Exception exc) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.firstError == null) {
            this.firstError = exc;
        }
        // While requests are pending no deadline is set, so errors keep being absorbed and
        // rescheduled without limit.
        if (this.retryDeadlineMs == -9223372036854775807L && ActiveRequests.pendingCount.get() <= 0) {
            this.retryDeadlineMs = elapsedRealtime + this.timeoutMs;
        }
        long j = this.retryDeadlineMs;
        // Example: a first error at 1000 ms with nothing pending sets the deadline to 1200 and the
        // next check to 1050; an error at 1210 throws. Throwing resets all three fields so the
        // tracker starts over.
        if (j == -9223372036854775807L || elapsedRealtime < j) {
            this.nextCheckMs = elapsedRealtime + this.noRequestRetryTimeoutMs;
        } else {
            Throwable th = this.firstError;
            // The identity check avoids attaching the first error to itself, which addSuppressed
            // rejects.
            if (th != exc) {
                th.addSuppressed(exc);
            }
            Exception exc2 = this.firstError;
            this.firstError = null;
            this.retryDeadlineMs = -9223372036854775807L;
            this.nextCheckMs = -9223372036854775807L;
            throw sneakyThrow(exc2);
        }
    }

    public void recordErrorWithLock(Exception exc) {
        boolean z;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.firstError == null) {
            this.firstError = exc;
        }
        if (this.retryDeadlineMs == -9223372036854775807L) {
            synchronized (RequestRegistry.LOCK) {
                z = RequestRegistry.activeCount > 0;
            }
            if (!z) {
                this.retryDeadlineMs = elapsedRealtime + this.timeoutMs;
            }
        }
        long j = this.retryDeadlineMs;
        if (j == -9223372036854775807L || elapsedRealtime < j) {
            this.nextCheckMs = elapsedRealtime + this.noRequestRetryTimeoutMs;
        } else {
            Throwable th = this.firstError;
            if (th != exc) {
                th.addSuppressed(exc);
            }
            Exception exc2 = this.firstError;
            this.firstError = null;
            this.retryDeadlineMs = -9223372036854775807L;
            this.nextCheckMs = -9223372036854775807L;
            throw sneakyThrow(exc2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
