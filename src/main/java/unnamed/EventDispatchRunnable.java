/*
 * Runs one of two handlers on the owner's dispatch target: index 0 calls primaryHandler.dispatch,
 * and any other index calls secondaryHandler.dispatch. The target is read when run executes, not
 * when the runnable is built.
 */
package unnamed;

public final class EventDispatchRunnable implements Runnable {
    public final int index;
    public final LazyViewModel owner;

    public EventDispatchRunnable(LazyViewModel lazyViewModel, int i) {
        this.index = i;
        this.owner = lazyViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                ((DispatchTarget) this.owner.dispatchTarget).primaryHandler.dispatch();
                return;
            default:
                ((DispatchTarget) this.owner.dispatchTarget).secondaryHandler.dispatch();
                return;
        }
    }
}
