/*
 * Call handle that is already over with a failure: it never reports running, returns one
 * CallOutcome built from the given Throwable, and throws IllegalStateException on request, cancel
 * or retry.
 */
package unnamed;

public final class FailedCall implements CallHandle {
    public final CallOutcome failure;

    public FailedCall(Throwable th) {
        // Built once, so outcome() and currentOutcome() return the same instance.
        this.failure = new CallOutcome(this, th, 2);
    }

    @Override // unnamed.CallHandle
    public final boolean isRunning() {
        return false;
    }

    @Override // unnamed.CallHandle
    public final CallRequest request() {
        throw new IllegalStateException("unexpected call");
    }

    @Override // unnamed.CallHandle
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override // unnamed.CallHandle
    public final CallOutcome outcome() {
        return this.failure;
    }

    @Override // unnamed.CallHandle
    public final CallHandle retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override // unnamed.CallHandle
    public final CallOutcome currentOutcome() {
        return this.failure;
    }
}
