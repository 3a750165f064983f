/*
 * Adapts a CompletableDeferred to a one-argument callback whose behaviour is chosen by kind: kind
 * 0 completes the deferred with the argument, and any other kind treats the argument as a
 * Throwable but still completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class ContinuationInvoker implements Function1 {

    public final int kind;
    public final CompletableDeferred continuation;

    public ContinuationInvoker(int kind, CompletableDeferred continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CompletableDeferred continuation = this.continuation;
        switch (kind) {
            case 0:
                continuation.complete(p1);
                return unit;
            default:
                // The argument must be a Throwable or null, or this cast throws; completion below
                // uses Unit, not the throwable.
                Throwable cause = (Throwable) p1;
                continuation.complete(unit);
                return unit;
        }
    }
}
