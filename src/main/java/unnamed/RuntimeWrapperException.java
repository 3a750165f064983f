/*
 * Unchecked exception that carries a message together with the original cause.
 */
package unnamed;

public final class RuntimeWrapperException extends RuntimeException {
    public RuntimeWrapperException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
