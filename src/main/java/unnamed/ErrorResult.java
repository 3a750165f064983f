/*
 * Holds a throwable; getOutcome always returns null, whatever error is stored.
 */
package unnamed;

public final class ErrorResult implements OutcomeSource {
    public final Throwable error;

    public ErrorResult(Throwable th) {
        this.error = th;
    }

    @Override
    public final Outcome getOutcome() {
        return null;
    }
}
