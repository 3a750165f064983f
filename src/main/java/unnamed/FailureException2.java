/*
 * BaseException subtype built from an int and a causing exception.
 */
package unnamed;

public final class FailureException2 extends BaseException {
    public FailureException2(int i, Exception exc) {
        super(i, exc);
    }
}
