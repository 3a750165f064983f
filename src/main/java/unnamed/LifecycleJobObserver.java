/*
 * Runs a job only while the lifecycle is started. ON_START makes a job from the factory and
 * ON_STOP cancels it. ON_DESTROY or an explicit cancel detaches this observer from both the
 * lifecycle and the cancellable and drops the job. The constructor registers the observer with the
 * lifecycle.
 */
package unnamed;

public final class LifecycleJobObserver implements LifecycleObserver2, ro2 {
    public JobHandle job;
    public final ztc jobFactory;
    public final LifecycleHolder lifecycle;
    public final BackCallback cancellable;

    public LifecycleJobObserver(ztc jobFactory, LifecycleHolder lifecycle, BackCallback cancellable) {
        // A null cancellable fails here, before the observer is registered.
        cancellable.getClass();
        this.jobFactory = jobFactory;
        this.lifecycle = lifecycle;
        this.cancellable = cancellable;
        lifecycle.addObserver(this);
    }

    @Override
    public final void cancel() {
        lifecycle.removeObserver(this);
        cancellable.removeCancellable(this);
        JobHandle job = this.job;
        if (job != null) {
            job.cancel();
        }
        // Clearing the field means a second cancel finds no job to cancel.
        this.job = null;
    }

    @Override
    public final void onStateChanged(LifecycleHolder2 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            // Each ON_START stores a fresh job from the factory, passing the cancellable.
            this.job = jobFactory.b(cancellable);
            return;
        }
        if (event == LifecycleEvent.ON_STOP) {
            // The stopped job stays referenced until the next ON_START or cancel.
            JobHandle job = this.job;
            if (job != null) {
                job.cancel();
                return;
            }
        } else if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }
}
