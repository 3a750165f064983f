/*
 * Runs one callback on a ServiceCallbacks target, chosen by kind: 0 calls onStop, 1 only calls
 * getClass (which throws on a null target), and any other value calls onStart.
 */
package unnamed;

public final class DelegatingRunnable2 implements Runnable {
    public final int kind;
    public final ServiceCallbacks target;

    /**
     * This constructor sets kind to 1, so run only calls getClass on the target.
     */
    public DelegatingRunnable2(ServiceOwner owner, ServiceCallbacks serviceCallbacks, ServiceToken token) {
        this.kind = 1;
        this.target = serviceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.onStop();
                return;
            case 1:
                this.target.getClass();
                return;
            default:
                this.target.onStart();
                return;
        }
    }

    public DelegatingRunnable2(ServiceOwner owner, ServiceCallbacks serviceCallbacks, int kind) {
        this.kind = kind;
        this.target = serviceCallbacks;
    }
}
