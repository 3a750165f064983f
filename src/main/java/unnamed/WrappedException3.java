/*
 * Unchecked exception carrying a message and an underlying cause.
 */
package unnamed;

public final class WrappedException3 extends RuntimeException {
    public WrappedException3(String str, Throwable th) {
        super(str, th);
    }
}
