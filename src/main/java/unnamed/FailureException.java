/*
 * Checked exception carrying only a message, with no added state.
 */
package unnamed;

public final class FailureException extends Exception {
    public FailureException(final String s) {
        super(s);
    }
}
