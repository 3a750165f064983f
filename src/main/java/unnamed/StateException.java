package unnamed;

/**
 * Extends IllegalStateException, so existing handlers for IllegalStateException also catch it.
 */
public final class StateException extends IllegalStateException {

    public StateException(String s) {
        super(s);
    }
}
