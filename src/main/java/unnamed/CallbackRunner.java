/*
 * Runnable that calls dispatch on its target, with the variant chosen by type: 0 first clears the
 * target's pending field, and any other value dispatches directly.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final int type;
    public final CallbackTarget target;

    public CallbackRunner(CallbackTarget callbackTarget, int i) {
        this.type = i;
        this.target = callbackTarget;
    }

    @Override
    public final void run() {
        int i = this.type;
        CallbackTarget callbackTarget = this.target;
        switch (i) {
            case 0:
                // Cleared before dispatch runs, so dispatch sees no pending value.
                callbackTarget.pending = null;
                callbackTarget.dispatch();
                break;
            default:
                callbackTarget.dispatch();
                break;
        }
    }
}
