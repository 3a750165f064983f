/*
 * Static pass-through to the platform Typeface.create overload that takes a weight and an italic
 * flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
   public static Typeface create(Typeface family, int weight, boolean italic) {
      return Typeface.create(family, weight, italic);
   }
}
