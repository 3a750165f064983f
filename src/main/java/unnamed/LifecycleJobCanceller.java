/*
 * Ties a job to a lifecycle. The job is cancelled with a null cause at construction if the state
 * is already DESTROYED; otherwise this happens on the first state change that finds the state at
 * or below DESTROYED, which also unregisters the observer.
 */
package unnamed;

/**
 * Cancels the job as soon as its lifecycle reaches the destroyed state.
 */
public final class LifecycleJobCanceller extends JobCancellerBase implements LifecycleStateObserver {
    public final AppLifecycle lifecycle;
    public final JobContext job;

    public LifecycleJobCanceller(AppLifecycle lifecycle, JobContext job) {
        super();
        // getClass on a null reference throws, so a null lifecycle or job fails here before any
        // field is set.
        lifecycle.getClass();
        job.getClass();
        this.lifecycle = lifecycle;
        this.job = job;
        if (((AppLifecycleRegistry) lifecycle).currentState == LifecycleStage.DESTROYED) {
            JobCancellation.cancel(job, null);
        }
    }

    @Override
    public final JobContext getJob() {
        return this.job;
    }

    @Override
    public final void onStateChanged(ComposeListState owner, LifecycleTransition event) {
        AppLifecycle lifecycle = this.lifecycle;
        // The observer is removed before cancelling, so later state changes do not reach it again.
        if (((AppLifecycleRegistry) lifecycle).currentState.compareTo(LifecycleStage.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobCancellation.cancel(this.job, null);
        }
    }
}
