/*
 * Adapts a Runnable to DelayedTask: the delay goes to the superclass, run delegates, and toString
 * appends the task.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask {
    public final Runnable task;

    public DelayedRunnable(Runnable r, long nanos) {
        super(nanos);
        this.task = r;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
