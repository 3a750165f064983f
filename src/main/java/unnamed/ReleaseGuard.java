/*
 * Signals an illegal-state error once released is true; volatile keeps writes from other threads
 * visible.
 */
package unnamed;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void warnIfReleased() {
        if (this.released) CoroutineErrors.throwIllegalState("Already released");
    }
}
