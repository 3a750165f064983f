/*
 * Provides two shared continuation markers. COMPLETED (kind 0) throws IllegalStateException from
 * getContext and resumeWith and reports that message from toString. RESUMED (kind 1) returns the
 * empty context, ignores resumeWith and uses the default toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MarkerContinuation implements Continuation {

    public final int kind;

    public MarkerContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final ChainedStep getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return IdleContext.EMPTY_CONTEXT;
        }
    }

    @Override
    public final void resumeWith(Object param) {
        if (this.kind == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
    }

    private final void resume(Object value) {}

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

    /**
     * Any kind other than 0 behaves like RESUMED.
     */
    public static final MarkerContinuation COMPLETED = new MarkerContinuation(0);
    public static final MarkerContinuation RESUMED = new MarkerContinuation(1);
}
