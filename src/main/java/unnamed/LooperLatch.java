/*
 * Holds a callback and Looper with result, wait-count and done state; notifyWaiters wakes every
 * thread waiting on this object's monitor.
 */
package unnamed;

import android.os.Looper;

public final class LooperLatch {
    public final LatchCallback callback;
    public final Looper looper;
    public Object result;
    public int waitCount;
    public boolean done;

    public LooperLatch(LatchHost latchHost, LatchCallbackHolder callback, Looper looper) {
        this.callback = callback;
        this.looper = looper;
    }

    public final synchronized void notifyWaiters(boolean terminate) {
        notifyAll();
    }
}
