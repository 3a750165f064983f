/*
 * Checked exception that carries an integer error code together with either a wrapped cause or a
 * message.
 */
package unnamed;

public final class ErrorCodeException4
extends Exception {
    public final int errorCode;

    public ErrorCodeException4(int n, Exception exception) {
        super((Throwable)exception);
        this.errorCode = n;
    }

    public ErrorCodeException4(int n, String string) {
        super(string);
        this.errorCode = n;
    }
}
