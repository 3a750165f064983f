/*
 * Marker-typed holder that keeps one EmptyImpl3 reference, fixed at construction, and adds no
 * behaviour of its own.
 */
package unnamed;

public final class SubscriptionHolder2 implements Marker {

    public final EmptyImpl3 delegate;
    public SubscriptionHolder2(EmptyImpl3 emptyImpl3) {
        super();
        this.delegate = emptyImpl3;
    }
}
