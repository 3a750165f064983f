/*
 * Unchecked exception with no message whose error code is always 1.
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    public ErrorCodeException() {
        this.errorCode = 1;
    }
}
