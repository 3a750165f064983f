/*
 * Holds the Throwable behind a failure; the constructor rejects null through th.getClass().
 */
package unnamed;

public final class Failure2 {
    public final Throwable cause;

    static {
        new Failure2(new FailureCause("Failure occurred while trying to finish a future.", 1));
    }

    public Failure2(Throwable th) {
        boolean z = DebugFlags.ENABLED;
        th.getClass();
        this.cause = th;
    }
}
