/*
 * Runnable that acts on a TaskHolder according to a kind code fixed at construction: 0 closes the
 * holder, and any other value cancels its future with interruption allowed.
 */
package unnamed;

public final /* synthetic */ class CloseOrCancelRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ TaskHolder holder;

    public /* synthetic */ CloseOrCancelRunnable(TaskHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.holder.close();
                return;
            default:
                this.holder.future.cancel(true);
                return;
        }
    }
}
