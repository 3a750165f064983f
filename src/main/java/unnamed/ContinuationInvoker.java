package unnamed;

/**
 * kind 0 resumes the continuation with the given result box.
 */
public final class ContinuationInvoker implements UnaryFunction {

    public final int kind;
    public final PendingContinuation continuation;

    public ContinuationInvoker(int kind, PendingContinuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ContinuationHandle continuation = this.continuation;
        switch (kind) {
            case 0:
                continuation.resumeWith((ResultBox) p1);
                return unit;
            // Any other kind ignores the Throwable argument and resumes normally with Unit.
            default:
                Throwable cause = (Throwable) p1;
                continuation.resumeWith(unit);
                return unit;
        }
    }
}
