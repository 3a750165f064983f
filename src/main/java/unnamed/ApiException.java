/*
 * Carries an HTTP status and cause, passed straight to StatusException's constructor.
 */
package unnamed;

public final class ApiException extends StatusException {
    public ApiException(int httpStatus, Exception exception) {
        super(httpStatus, exception);
    }
}
