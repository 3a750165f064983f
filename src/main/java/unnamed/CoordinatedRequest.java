/*
 * Coordinates a primary request with a fallback request under one shared lock object, tracks each
 * side's progress as an int state, and reports upward to an optional parent coordinator. Child
 * requests ask the canNotify methods before reporting and call back into onRequestSuccess and
 * onRequestFailed. Those checks need the parent's consent and mostly require that the asker be the
 * primary. The value 3 is where both states start and what clear restores; begin sets 1, pause
 * sets 2, failure sets 4 and success sets 5.
 */
package unnamed;

public final class CoordinatedRequest implements RequestCoordinator, Request {
    /**
     * Every synchronized block locks this shared object rather than this instance, so all
     * coordinators given the same object are serialized together.
     */
    public final Object coordinationLock;
    public final RequestCoordinator parentCoordinator;
    /**
     * These are not set by the constructor and must be assigned before begin, pause, clear or
     * isComplete, which dereference them.
     */
    public volatile TrackedRequest primaryRequest;
    public volatile Request fallbackRequest;
    public boolean isRestarting;
    public int primaryState = 3;
    public int fallbackState = 3;

    public CoordinatedRequest(Object coordinator, RequestCoordinator parent) {
        this.coordinationLock = coordinator;
        this.parentCoordinator = parent;
    }

    @Override
    public final boolean isComplete() {
        synchronized (coordinationLock) {
            return fallbackRequest.isComplete() || primaryRequest.isComplete();
        }
    }

    @Override
    public final boolean canNotifyRequest(Request request) {
        synchronized (coordinationLock) {
            // Once the parent agrees, the primary may always notify; the fallback may notify only
            // while the primary is not in state 4, the failure state set by onRequestFailed.
            return (parentCoordinator == null || parentCoordinator.canNotifyRequest(this)) &&
                    (request.equals(primaryRequest) || primaryState != 4);
        }
    }

    @Override
    public final boolean canNotifyCompleted(Request request) {
        synchronized (coordinationLock) {
            // Only the primary may report completion, and not while it is paused in state 2.
            return (parentCoordinator == null || parentCoordinator.canNotifyCompleted(this)) &&
                    request.equals(primaryRequest) && primaryState != 2;
        }
    }

    @Override
    public final void clear() {
        synchronized (coordinationLock) {
            isRestarting = false;
            primaryState = 3;
            fallbackState = 3;
            fallbackRequest.clear();
            primaryRequest.clear();
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        if (other instanceof CoordinatedRequest) {
            CoordinatedRequest otherCoordinated = (CoordinatedRequest) other;
            return (primaryRequest == null ? otherCoordinated.primaryRequest == null :
                    primaryRequest.isEquivalentTo(otherCoordinated.primaryRequest)) &&
                    (fallbackRequest == null ? otherCoordinated.fallbackRequest == null :
                            fallbackRequest.isEquivalentTo(otherCoordinated.fallbackRequest));
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        synchronized (coordinationLock) {
            return primaryState == 3;
        }
    }

    @Override
    public final void onRequestSuccess(Request completedRequest) {
        synchronized (coordinationLock) {
            // Only a primary success is forwarded to the parent; a fallback success just records
            // state 5 locally.
            if (completedRequest.equals(primaryRequest)) {
                primaryState = 5;
                RequestCoordinator parent = parentCoordinator;
                if (parent != null) {
                    parent.onRequestSuccess(this);
                }
            } else {
                fallbackState = 5;
            }
        }
    }

    @Override
    public final boolean isResourceSet() {
        synchronized (coordinationLock) {
            return primaryState == 4;
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (coordinationLock) {
            RequestCoordinator parent = parentCoordinator;
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (coordinationLock) {
            // Calling isComplete here re-enters the same monitor, which Java allows.
            return (parentCoordinator == null || parentCoordinator.canNotifyCleared(this)) &&
                    request.equals(primaryRequest) && !isComplete();
        }
    }

    @Override
    public final void onRequestFailed(Request completedRequest) {
        int localState;
        synchronized (coordinationLock) {
            // A fallback failure is recorded and goes no further; a primary failure is reported to
            // the parent, and then the fallback is cleared unless isFinalState accepts its state.
            if (completedRequest.equals(fallbackRequest)) {
                this.fallbackState = 4;
                return;
            }

            this.primaryState = 4;
            RequestCoordinator parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestFailed(this);
            }

            localState = this.fallbackState;
            if (!FragmentEffectUtils.isFinalState(localState)) {
                this.fallbackRequest.clear();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (coordinationLock) {
            return primaryState == 1;
        }
    }

    @Override
    public final void begin() {
        synchronized (coordinationLock) {
            isRestarting = true;
            try {
                // The fallback starts first unless the primary already failed or the fallback is
                // running. For example, after a primary failure (state 4), another begin skips the
                // fallback and restarts the primary, since 4 is not 1.
                if (primaryState != 4 && fallbackState != 1) {
                    fallbackState = 1;
                    fallbackRequest.begin();
                }

                if (isRestarting && primaryState != 1) {
                    primaryState = 1;
                    primaryRequest.begin();
                }
            } finally {
                isRestarting = false;
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (coordinationLock) {
            // Each side moves to state 2 only while isFinalState rejects its current state, so a
            // state that helper treats as final is kept.
            if (!FragmentEffectUtils.isFinalState(fallbackState)) {
                fallbackState = 2;
                fallbackRequest.pause();
            }

            if (!FragmentEffectUtils.isFinalState(primaryState)) {
                primaryState = 2;
                primaryRequest.pause();
            }
        }
    }
}
