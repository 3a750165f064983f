package unnamed;

/**
 * Only passes the given message to its superclass as the delegate.
 */
public final class SimpleWrapper extends AbstractDelegate {
    public SimpleWrapper(GeneratedMessage3 delegate) {
        super(delegate);
    }
}
