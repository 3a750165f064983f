/*
 * Concrete AbstractDelegate around a GeneratedMessage3. It adds no behaviour of its own.
 */
package unnamed;

public final class ScopedWrapper extends AbstractDelegate {
    public ScopedWrapper(GeneratedMessage3 generatedMessage) {
        super(generatedMessage);
    }
}
