/*
 * A builder over GeneratedMessage3 that adds nothing to MessageBuilderBase.
 */
package unnamed;

public final class DispatcherStub extends MessageBuilderBase {
    public DispatcherStub(final GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
