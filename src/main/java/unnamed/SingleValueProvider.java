/*
 * Returns the same empty immediate future for both primary and secondary requests.
 */
package unnamed;

public final class SingleValueProvider implements FutureProvider {

    @Override
    public final ExecutorFuture getPrimary() {
        return ImmediateFuture.EMPTY;
    }

    @Override
    public final ExecutorFuture getSecondary() {
        return ImmediateFuture.EMPTY;
    }
}
