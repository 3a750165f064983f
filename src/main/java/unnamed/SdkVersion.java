/*
 * Holds the platform API level, read once when the class loads.
 */
package unnamed;

public abstract class SdkVersion {
   public static final Integer sdkInt;

   // Read reflectively so that this also works where android.os.Build is absent.
   static {
      Integer fallback = null;
      Integer found;
      try {
         Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         if (value instanceof Integer) {
            found = (Integer) value;
         } else {
            found = null;
         }
      } catch (Throwable e) {
         found = null;
      }

      // sdkInt stays null when the class or field is missing, the value is not an Integer, any
      // Throwable is raised, or the value is 0 or less.
      sdkInt = found != null && found.intValue() > 0 ? found : fallback;
   }
}
