/*
 * Reports cancellation only by checking whether the current state object is a CancelledState.
 */
package unnamed;

public abstract class CancellableTask2 extends TaskBase implements Cancellable {
    @Override
    public final boolean isCancelled() {
        return this.state instanceof CancelledState;
    }
}
