/*
 * Abstract checked exception that forwards a message and cause to Exception.
 */
package unnamed;

public abstract class StreamException extends Exception {
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
