/*
 * Adapts a one-argument callback into resuming a stored continuation, with kind choosing how the
 * argument is read.
 */
package unnamed;

public final class ContinuationResumer implements UnaryFunction {
    /**
     * Kinds 0 and 1 both unwrap an Outcome and rewrap its value; any other kind treats the
     * argument as a nullable Throwable.
     */
    public final int kind;
    public final Continuation2 continuation;

    public ContinuationResumer(Continuation2 continuation2, int i) {
        this.kind = i;
        this.continuation = continuation2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Continuation2 continuation2 = this.continuation;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                continuation2.resumeWith(new Outcome(((Outcome) obj).value));
                break;
            case 1:
                continuation2.resumeWith(new Outcome(((Outcome) obj).value));
                break;
            default:
                // A non-null throwable resumes with a failure outcome; null counts as success and
                // resumes with the unit value.
                Throwable error = (Throwable) obj;
                if (error != null) {
                    continuation2.resumeWith(new Outcome(new OutcomeFailure(error)));
                } else {
                    continuation2.resumeWith(new Outcome(unit));
                }
                return unit;
        }
        return unit;
    }
}
