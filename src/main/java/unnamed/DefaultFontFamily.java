/*
 * Subclass of jpg whose only override makes toString return FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends jpg {
   @Override
   public String toString() {
      return "FontFamily.Default";
   }
}
