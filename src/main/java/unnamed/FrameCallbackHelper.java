/*
 * Forwards a frame time to the host's progress listener. Then, if the host's reset flag is set, it
 * calls onReset once and clears the flag, and finally it decrements the host's counter b.
 * frameTarget.getClass() throws before the listener runs when d is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameCallbackHelper {
    public final y3h host;

    public FrameCallbackHelper(y3h host) {
        this.host = host;
    }

    public final void dispatchFrame(long frameTime) {
        y3h host = this.host;
        ProgressListener progressListener = host.f;
        cl7 frameTarget = host.d;
        frameTarget.getClass();
        progressListener.onProgress(frameTarget, frameTime);
        AtomicBoolean resetPending = host.c;
        if (resetPending.get()) {
            host.f.onReset();
            resetPending.set(false);
        }
        host.b.decrementAndGet();
    }
}
