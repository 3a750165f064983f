/*
 * Adds nothing to BaseHttpException; the int and the cause go straight to its constructor.
 */
package unnamed;

public final class ResultException extends BaseHttpException {
    public ResultException(int i, Exception exc) {
        super(i, exc);
    }
}
