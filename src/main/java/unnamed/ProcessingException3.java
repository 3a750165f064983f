/*
 * Abstract checked exception base. The constructors that take a message and no mask reject an
 * empty message through checkedMessage. The mask variants, the cause-only constructor and the
 * no-argument constructor pass straight to Exception without that check.
 */
package unnamed;

public abstract class ProcessingException3 extends Exception {
    public ProcessingException3(String message) {
        super(checkedMessage(message));
    }

    public ProcessingException3(String message, Throwable cause) {
        super(checkedMessage(message), cause);
    }

    public ProcessingException3() {
        super();
    }

    /**
     * The mask argument is ignored, and the message skips the empty check.
     */
    public ProcessingException3(String message, int mask) {
        super(message);
    }

    public ProcessingException3(String message, Throwable cause, int mask) {
        super(message, cause);
    }

    public ProcessingException3(Throwable cause) {
        super(cause);
    }

    // Runs the empty-message check before the message reaches the superclass.
    private static String checkedMessage(String message) {
        SelectionHelper.checkNotEmpty(message, "Detail message must not be empty");
        return message;
    }
}
