/*
 * An immutable pair of light and dark theme color strings, neither of which may be null. Equality,
 * hashing and the string form use both fields.
 */
package unnamed;

public final class ThemeColorModel {
   public final String lightThemeColor;
   public final String darkThemeColor;

   public ThemeColorModel(String lightThemeColor, String darkThemeColor) {
      // Nulls are rejected here, so hashCode and equals can use both fields without checks.
      lightThemeColor.getClass();
      darkThemeColor.getClass();
      this.lightThemeColor = lightThemeColor;
      this.darkThemeColor = darkThemeColor;
   }

   @Override
   public final int hashCode() {
      // The order matters, so a model built with light a and dark b does not equal one built with
      // light b and dark a.
      return this.lightThemeColor.hashCode() * 31 + this.darkThemeColor.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeColorModel)) {
         return false;
      } else {
         ThemeColorModel model = (ThemeColorModel) other;
         if (!UiComposablesKt.areEqual(this.lightThemeColor, model.lightThemeColor)) {
            return false;
         } else if (!UiComposablesKt.areEqual(this.darkThemeColor, model.darkThemeColor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String toString() {
      return StringJoinHelpers.concat("ThemeColorModel(lightThemeColor=", this.lightThemeColor, ", darkThemeColor=", this.darkThemeColor, ")");
   }
}
