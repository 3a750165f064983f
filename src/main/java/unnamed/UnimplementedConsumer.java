/*
 * Implements ConsumerContract with an accept that always throws NullPointerException.
 */
package unnamed;

public final class UnimplementedConsumer implements ConsumerContract {
    @Override
    public final void accept(int index, Object signedRequest) {
        throw null;
    }
}
