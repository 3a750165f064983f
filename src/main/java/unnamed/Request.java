/*
 * Lifecycle contract for a request: begin, pause, clear, and query its state.
 */
package unnamed;

public interface Request {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isEquivalentTo(Request request);

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
