/*
 * Wraps a running task as an ownable synchronizer, so the thread holding it can be recorded, and
 * reports the task's text as its own.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {

    public final RunningTask task;

    public ThreadOwnedTask(RunningTask runningTask) {
        this.task = runningTask;
    }

    // Exposes the protected owner setter to callers outside this class.
    public static void setOwner(ThreadOwnedTask ownedTask, Thread thread) {
        ownedTask.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
