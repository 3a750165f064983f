/*
 * Runnable that does one of two things to a TaskCallback, chosen by kind. Kind 0 fails the task
 * with a timeout. Any other value completes it with an empty log payload.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class CallbackRunner2 implements Runnable {
    public final int kind;
    public final TaskCallback callback;

    public CallbackRunner2(int i, TaskCallback taskCallback) {
        this.kind = i;
        this.callback = taskCallback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TaskCallback taskCallback = this.callback;
        switch (i) {
            case 0:
            // trySetException returns false when the task is already finished, so "No response" is
            // logged only when this timeout actually decided the outcome.
            if (taskCallback.trySetException(new IOException("TIMEOUT"))) {
                Log.w("Rpc", "No response");
                break;
            }
            break;
            default:
            // Any non-zero kind succeeds with a fresh, empty payload instead of performing real
            // logging.
            LogPayload payload = new LogPayload();
            Log.d("GASS", "Clearcut logging disabled");
            taskCallback.setResult(new LogPayloadResult(payload));
            break;
        }
    }
}
