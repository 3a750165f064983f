/*
 * Subclass of w3m whose constructor only forwards the given y3m to the superclass.
 */
package unnamed;

public final class DelegatingSubscriber extends w3m {
    public DelegatingSubscriber(y3m defaultInstance) {
        super(defaultInstance);
    }
}
