/*
 * Guards an action so that it runs at most once, on the first trySet call for which the flag
 * reports success. Mode 0 wraps a Mutex, and that first success unlocks it. Mode 1 wraps a
 * JobHolder: under its lock, that first success decrements pendingCount and, when the count
 * reaches zero and the holder is not cancelled, launches a DelayedActionCoroutine and stores it as
 * the holder's job. Calls after a success return false only if the flag reports no further
 * success.
 */
package unnamed;

public final class OneShotCallbackGuard {
    public final AtomicFlag flag;
    public final Object target;
    public final int mode;

    public OneShotCallbackGuard(Mutex mutex) {
        this.mode = 0;
        this.target = mutex;
        this.flag = TypefaceCallback2.createBooleanHolder(false);
    }

    public final boolean trySet() {
        boolean z = false;
        switch (this.mode) {
            case 0:
                boolean trySet = this.flag.trySet();
                if (trySet) {
                    ((Mutex) this.target).unlock(null);
                    z = true;
                }
                return z;
            default:
                boolean trySet2 = this.flag.trySet();
                if (trySet2) {
                    JobHolder jobHolder = (JobHolder) this.target;
                    synchronized (jobHolder.lock) {
                        int i = jobHolder.pendingCount - 1;
                        jobHolder.pendingCount = i;
                        // For example, with pendingCount 2 and two guards, the first successful
                        // trySet leaves 1 and the second leaves 0 and launches the coroutine.
                        if (i == 0 && !jobHolder.cancelled) {
                            jobHolder.job = CoroutineLauncher.launch((CoroutineScope) jobHolder.scope, null, null, new DelayedActionCoroutine(jobHolder, null, 1), 3);
                        }
                    }
                    z = true;
                }
                return z;
        }
    }

    /**
     * Both modes read the same flag, so the switch does not change the result.
     */
    public final boolean isSet() {
        switch (mode) {
            case 0:
                return flag.isSet();
            default:
                return flag.isSet();
        }
    }

    public OneShotCallbackGuard(JobHolder jobHolder) {
        this.mode = 1;
        this.target = jobHolder;
        this.flag = TypefaceCallback2.createBooleanHolder(false);
    }
}
