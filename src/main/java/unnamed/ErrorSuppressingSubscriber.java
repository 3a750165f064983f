/*
 * An h0 subscriber built on a vm4 whose w override discards every throwable passed to it, so
 * nothing reported there is rethrown or forwarded; the index is only stored.
 */
package unnamed;

public final class ErrorSuppressingSubscriber extends h0 implements zm4 {
    public final int index;

    public ErrorSuppressingSubscriber(vm4 vm4Var, int i) {
        super(vm4Var);
        this.index = i;
    }

    private final void ignoreException(wm4 context, Throwable th) {
    }

    private final void ignoreOtherException(wm4 context, Throwable th) {
    }

    @Override
    public final void w(wm4 context, Throwable th) {
        // Exceptions are ignored for every index.
    }
}
