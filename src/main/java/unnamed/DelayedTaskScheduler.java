/*
 * Contract for scheduling a runnable and notifying a continuation, each keyed by a long value.
 */
package unnamed;

public interface DelayedTaskScheduler {
    void notifyAt(long j, LoginContinuation loginContinuation);

    TaskHandle scheduleTask(long j, Runnable runnable, ChainedStep chainedStep);
}
