/*
 * Subclass of w3m that only hands its y3m argument to the superclass constructor.
 */
package unnamed;

public final class DelegatingObserver extends w3m {
    public DelegatingObserver(y3m defaultInstance) {
        super(defaultInstance);
    }
}
