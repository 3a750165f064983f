/*
 * IllegalStateException subtype with constructors for no message, a message, or a message with a
 * cause.
 */
package unnamed;

public final class StateException extends IllegalStateException {

    public StateException() {
        super((String) null);
    }

    public StateException(String str, Throwable th) {
        super(str, th);
    }

    public StateException(String s) {
        super(s);
    }
}
