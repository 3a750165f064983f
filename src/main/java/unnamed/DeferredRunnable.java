/*
 * Runnable that forwards to its DeferredTaskHost, choosing the host call by kind.
 */
package unnamed;

public final class DeferredRunnable implements TaskRunnable13 {
    public final int kind;
    public final DeferredTaskHost host;

    public DeferredRunnable(DeferredTaskHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DeferredTaskHost host = this.host;
        // Kind 0 calls runPending, and every other value, not only 1, calls cancelPending.
        switch (kind) {
            case 0:
                host.runPending();
                return;
            default:
                host.cancelPending();
                break;
        }
    }
}
