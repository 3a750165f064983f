/*
 * Zero-argument callback that resumes the held continuation with true when mode is 0 and with
 * false for any other mode, then returns the unit instance.
 */
package unnamed;

public final class BooleanContinuationResumer implements Function0 {
    public final int mode;
    public final Continuation2 continuation;

    public BooleanContinuationResumer(Continuation2 continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.continuation.resumeWith(Boolean.TRUE);
                return KotlinUnit.INSTANCE;
            default:
                this.continuation.resumeWith(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
        }
    }
}
