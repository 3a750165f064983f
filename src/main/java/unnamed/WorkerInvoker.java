/*
 * Deferred call into a Worker. Kind 0 returns its foreground info, and any other kind runs doWork
 * and returns its result.
 */
package unnamed;

import androidx.work.Worker;

public final class WorkerInvoker extends Lambda implements Function0 {
    public final int kind;
    public final Worker worker;

    public WorkerInvoker(Worker worker2, int i) {
        super(0);
        this.kind = i;
        this.worker = worker2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.worker.getForegroundInfo();
            default:
                return this.worker.doWork();
        }
    }
}
