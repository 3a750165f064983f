/*
 * Runs one of four actions on target, chosen by kind. Kind 0 counts down a CountDownLatch, 1
 * drains a StreamingSession's queue and then calls Tracer.flush, 2 closes a MessageQueue, and any
 * other value calls Worker.execute. The target must have the type its kind casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class DispatchTask4 implements Task {
    public final int kind;
    public final Object target;

    public DispatchTask4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ((CountDownLatch) obj).countDown();
                return;
            }
            case 1: {
                MessageQueue messageQueue = ((StreamingSession) obj).queue;
                messageQueue.getClass();
                messageQueue.drain();
                Tracer.flush();
                return;
            }
            case 2: {
                ((MessageQueue) obj).close();
                return;
            }
            default: {
                ((Worker) obj).execute();
            }
        }
    }
}
