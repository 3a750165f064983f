/*
 * Passes the given message straight to the base builder unchanged.
 */
package unnamed;

public final class ReadOnlyWrapper extends MessageBuilderBase {
    public ReadOnlyWrapper(GeneratedMessage3 message) {
        super(message);
    }
}
