/*
 * Unchecked exception with a fixed message for a message that lacks required fields when the
 * runtime cannot name them.
 */
package unnamed;

public final class MissingRequiredFieldsException extends RuntimeException {
    public MissingRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
