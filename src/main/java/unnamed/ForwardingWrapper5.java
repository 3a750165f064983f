/*
 * Concrete AbstractDelegate that only hands a GeneratedMessage3 to its superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper5 extends AbstractDelegate {
    public ForwardingWrapper5(GeneratedMessage3 messageWrapper) {
        super(messageWrapper);
    }
}
