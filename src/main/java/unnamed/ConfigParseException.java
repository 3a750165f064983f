/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package unnamed;

public final class ConfigParseException extends Exception {
   public ConfigParseException(String message) {
      super(message);
   }

   public ConfigParseException(String message, Throwable cause) {
      super(message, cause);
   }
}
