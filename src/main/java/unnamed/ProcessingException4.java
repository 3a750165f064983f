/*
 * Checked exception that carries a message and its underlying cause.
 */
package unnamed;

public final class ProcessingException4 extends Exception {
    public ProcessingException4(String message, Throwable cause) {
        super(message, cause);
    }
}
