/*
 * Checked exception whose only content is the wrapped cause passed in.
 */
package unnamed;

public final class WrappedException4 extends Exception {
    public WrappedException4(Throwable cause) {
        super(cause);
    }
}
