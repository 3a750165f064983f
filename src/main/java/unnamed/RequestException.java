/*
 * CodedException subtype built from a numeric code and an ErrorKind, plus either a message or a
 * cause.
 */
package unnamed;

public final class RequestException extends CodedException {
    public RequestException(int code, ErrorKind kind, String message) {
        super(code, kind, message);
    }

    public RequestException(int code, ErrorKind kind, Throwable cause) {
        super(code, kind, cause);
    }
}
