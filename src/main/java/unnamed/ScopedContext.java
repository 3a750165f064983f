/*
 * Subclass of nc7 that only passes a wc7 to its superclass constructor.
 */
package unnamed;

public final class ScopedContext extends nc7 {
    public ScopedContext(wc7 message) {
        super(message);
    }
}
