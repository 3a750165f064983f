/*
 * Parse error carrying a fixed message about an invalid tag wire type.
 */
package unnamed;

public final class InvalidWireTypeException extends n4m {
   public InvalidWireTypeException() {
      super("Protocol message tag had invalid wire type.");
   }
}
