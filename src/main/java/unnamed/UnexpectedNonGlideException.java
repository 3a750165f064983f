/*
 * Unchecked wrapper that adds a fixed message to a cause thrown by non-Glide code.
 */
package unnamed;

public final class UnexpectedNonGlideException extends RuntimeException {
    public UnexpectedNonGlideException(Throwable t) {
        super("Unexpected exception thrown by non-Glide code", t);
    }
}
