/*
 * API error that carries only a message, passed unchanged to ApiExceptionBase.
 */
package unnamed;

public final class ApiErrorException extends ApiExceptionBase {
    public ApiErrorException(String message) {
        super(message);
    }
}
