/*
 * Turns one playback state transition into listener callbacks on its owner. The transition is
 * captured at construction and replayed under the owner's lock.
 */
package unnamed;

import android.os.RemoteException;

public final class PlayerStateUpdater implements Runnable {
    public final boolean currentFlag;
    public final int currentState;
    public final boolean previousFlag;
    public final int previousState;
    public final chk owner;

    public PlayerStateUpdater(chk owner, int previousState, int currentState, boolean previousFlag, boolean currentFlag) {
        this.owner = owner;
        this.previousState = previousState;
        this.currentState = currentState;
        this.previousFlag = previousFlag;
        this.currentFlag = currentFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        chk owner = this.owner;
        int previousState = this.previousState;
        int currentState = this.currentState;
        boolean previousFlag = this.previousFlag;
        boolean currentFlag = this.currentFlag;
        // Holding owner.a0 makes the read-modify-write of f0 and the callbacks atomic with respect
        // to other updaters using the same lock.
        synchronized (owner.a0) {
            boolean alreadyStarted = owner.f0;
            // Only state 1 counts as started. For example, previous 0 and current 1 with f0 false
            // fires B, then A, and sets f0. A later 2-to-1 transition fires only A.
            boolean firstStart = !alreadyStarted && currentState == 1;
            boolean stateChanged = previousState != currentState;
            boolean played = stateChanged && currentState == 1;
            boolean paused = stateChanged && currentState == 2;
            boolean ended = stateChanged && currentState == 3;
            // f0 never goes back to false here, so B fires at most once per owner through this
            // path.
            owner.f0 = alreadyStarted || firstStart;
            try {
                // Callbacks run in a fixed order: B, A, c, b, then L1. Each reads e0 fresh and
                // skips a null listener.
                if (firstStart) {
                    a4l listener = owner.e0;
                    if (listener != null) {
                        listener.B();
                    }
                }
                if (played) {
                    a4l listener = owner.e0;
                    if (listener != null) {
                        listener.A();
                    }
                }
                if (paused) {
                    a4l listener = owner.e0;
                    if (listener != null) {
                        listener.c();
                    }
                }
                if (ended) {
                    a4l listener = owner.e0;
                    if (listener != null) {
                        listener.b();
                    }
                    // owner.Z.k() is called on every change into state 3, even when no listener is
                    // set.
                    owner.Z.k();
                }
                if (previousFlag != currentFlag) {
                    a4l listener = owner.e0;
                    if (listener != null) {
                        listener.L1(currentFlag);
                    }
                }
            } catch (RemoteException e) {
                z1l.l("#007 Could not call remote method.", e);
            }
        }
    }
}
