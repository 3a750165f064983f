/*
 * Runs one of four actions on a PeriodController, chosen by the type fixed at construction. Type 0
 * sets signaled, 1 calls onUpdate, and 2 hands the controller to its callback unless it is
 * released. Any other type resets every queue entry and clears the cue stream's source and pending
 * value.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public final int type;
    public final PeriodController target;

    public DispatchRunnable6(PeriodController target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        PeriodController target = this.target;
        switch (type) {
            case 0:
                target.signaled = true;
                return;
            case 1:
                target.onUpdate();
                return;
            case 2:
                if (!target.released) {
                    ResultCallback2 resultCallback2 = target.callback;
                    // When the controller is not released, a null callback throws here.
                    resultCallback2.getClass();
                    resultCallback2.onResult(target);
                    return;
                }
                return;
            default:
                // Each entry is reset with true, and any held session is dropped together with its
                // held value; entries without a session keep their held value.
                for (QueueEntry entry : target.entries) {
                    entry.reset(true);
                    if (entry.heldSession != null) {
                        entry.heldSession = null;
                        entry.heldValue = null;
                    }
                }
                CueStream cueStream = target.cueStream;
                if (((Extractor3) cueStream.source) != null) {
                    cueStream.source = null;
                }
                cueStream.pending = null;
                return;
        }
    }
}
