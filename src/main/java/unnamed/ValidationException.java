/*
 * AppException subtype carrying only a caller-supplied message.
 */
package unnamed;

public final class ValidationException extends AppException {
   public ValidationException(String message) {
      super(message);
   }
}
