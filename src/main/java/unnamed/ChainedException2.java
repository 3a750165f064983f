package unnamed;

/**
 * Exception that carries a message and its cause. It adds nothing to its superclass.
 */
public final class ChainedException2 extends ErrorCodeException2 {
    /**
     * Constructor for ChainedException2.
     *
     * @param message the detail message.
     * @param cause the Throwable.
     */
    public ChainedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
