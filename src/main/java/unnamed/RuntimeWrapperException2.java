/*
 * Unchecked exception carrying a message and, optionally, a causing throwable.
 */
package unnamed;

public final class RuntimeWrapperException2 extends RuntimeException {

    public RuntimeWrapperException2(String message) {
        super(message);
    }

    public RuntimeWrapperException2(String message, Throwable cause) {
        super(message, cause);
    }

}
