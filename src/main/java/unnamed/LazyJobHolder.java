/*
 * Builds a ChainedStep context from parentContext on the first x() call and caches it in job. The
 * context merges a ChildHandle of the parent's job, IdleContext.EMPTY and a handler. Cancelling
 * before the first build stores the CANCELLED marker, so the later build starts cancelled. Both
 * e() and g() cancel, and d() does nothing.
 */
package unnamed;

public final class LazyJobHolder implements hn4, cre {

	public static final CancelledJob CANCELLED = new CancelledJob(0);

    public volatile ChainedStep job = null;
	public final ChainedStep parentContext;
	public final LazyJobHolder lock;

    public LazyJobHolder(ChainedStep parentContext) {
        this.parentContext = parentContext;
		this.lock = this;
    }

    @Override
    public void d() {

    }

	@Override
	public void e() {
		cancelJob();
	}

	@Override
	public void g() {
		cancelJob();
	}

    // Before the first request only marks the holder as cancelled; afterwards cancels the built context.
    public final void cancelJob() {
        synchronized (lock) {
            if(job == null) {
				job = CANCELLED;
            } else {
                ComposeUtils2.cancelJobIn(job, new CancelledException(0));
            }
        }
    }

	@Override
	public ChainedStep x() {
		ChainedStep job = this.job;
		// The volatile read gives a lock-free fast path once a real context exists.
		if(job == null || job == CANCELLED) {
			ChainedStep handler;
			// The handler is an ExceptionHandlerImpl when the parent holds a
			// ComposerContextElement, and otherwise the empty context. It is built outside the
			// lock.
			ComposerContextElement element = (ComposerContextElement) parentContext.resolve(ComposerContextElement.KEY);
			if(element != null) {
				handler = new ExceptionHandlerImpl(element, this);
			} else {
				handler = IdleContext.EMPTY;
			}
			synchronized (lock) {
				// Rechecks under the lock because another thread may have built or cancelled the
				// context in the meantime.
				job = this.job;
				if(job == null) {
					ChainedStep parent = parentContext;
					job = parent
							.merge(new ChildHandle((JobHandle) parent.resolve(TaskHandle.Key)))
							.merge(IdleContext.EMPTY)
							.merge(handler);
				} else if(job == CANCELLED) {
					// Built after cancellation: the child handle starts out cancelled.
					ChainedStep parent = parentContext;
					Cancellable2 childHandle = new ChildHandle((JobHandle) parent.resolve(TaskHandle.Key));
					childHandle.setOnCancel(new CancelledException(0));
					job = parent
							.merge(childHandle)
							.merge(IdleContext.EMPTY)
							.merge(handler);
				}
				this.job = job;
			}
		}
		return job;
	}
}
