/*
 * Checked exception that carries only a message and no cause.
 */
package unnamed;

public final class InvalidDataException extends Exception {
    public InvalidDataException(final String message) {
        super(message);
    }
}
