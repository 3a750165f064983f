/*
 * Runnable whose every path leads toward owner.onAction(5). Kind 0 makes that call directly on the
 * current thread, so the executor hop in the default branch is what defers it for any other kind.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {

    public final int kind;
    public final ActionTarget owner;

    public ActionRunnable2(ActionTarget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int n = this.kind;
        ActionTarget target = this.owner;
        switch (n) {
            // Any other kind hops onto the executor and runs again as kind 0.
            default: {
                target.executorProvider.getExecutor().execute(new ActionRunnable2(target, 0));
                break;
            }
            case 0: {
                target.onAction(5);
            }
        }
    }
}
