/*
 * Runnable that drives an AsyncLoader by kind: 0 calls finish, while any other kind calls
 * load(false) and stores any exception, wrapped in an IOException, in loadError instead of letting
 * it escape run.
 */
package unnamed;

import java.io.IOException;

public final class RunnableTask3 implements Runnable {
    public final int taskKind;
    public final AsyncLoader target;

    public RunnableTask3(AsyncLoader target, int i) {
        this.taskKind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                this.target.finish();
                break;
            default:
                try {
                    this.target.load(false);
                    break;
                } catch (Exception e) {
                    this.target.loadError = new IOException(e);
                    break;
                }
        }
    }
}
