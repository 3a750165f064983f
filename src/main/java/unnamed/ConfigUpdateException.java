/*
 * Exception carrying an integer error code with its message: the cause-only constructor uses a
 * fixed parse-failure message and code 3, the explicit-code constructor stores the given value,
 * and the other two use code 1.
 */
package unnamed;

public class ConfigUpdateException extends ProcessingException3 {

    public final int errorCode;

    public ConfigUpdateException(Throwable throwable) {
        super("Unable to parse config update message.", throwable);
        this.errorCode = 3;
    }

    public ConfigUpdateException(String message, Exception e) {
        super(message, e);
        this.errorCode = 1;
    }

    public ConfigUpdateException(String message, int errorCode) {
        super(message);

        this.errorCode = errorCode;
    }

    public ConfigUpdateException(String message) {
        super(message);

        this.errorCode = 1;
    }

}
