package unnamed;

/**
 * RuntimeException that wraps a cause.
 */
public final class WrappedRuntimeException extends RuntimeException {
  /**
   * The message becomes cause.toString(), or null when the cause is null.
   */
  public WrappedRuntimeException(Throwable cause) {
      super(cause);
  }
}
