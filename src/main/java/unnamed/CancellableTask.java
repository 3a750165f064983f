/*
 * Declares a task contract offering separate execute and cancel operations.
 */
package unnamed;

public interface CancellableTask {
    void cancel();

    void execute();
}
