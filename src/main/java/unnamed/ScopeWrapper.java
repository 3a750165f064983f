/*
 * Thin subclass that passes a generated message to the MessageBuilder2 constructor unchanged.
 */
package unnamed;

public final class ScopeWrapper extends MessageBuilder2 {
    public ScopeWrapper(GeneratedMessage message) {
        super(message);
    }

}
