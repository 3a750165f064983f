/*
 * Implements Callbacks with empty onBegin and onEnd, letting subclasses override only the hooks
 * they use.
 */
package unnamed;

public abstract class NoOpListener
        implements Callbacks {
    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }
}
