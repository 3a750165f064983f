/*
 * Exception carrying an int status code and the exception it wraps; both are passed to kol.
 */
package unnamed;

public final class WrappedHttpException extends kol
{

    public WrappedHttpException(int statusCode, Exception originException) {
        super(statusCode, originException);
    }
}
