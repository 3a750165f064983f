/*
 * Lists two bitmap decode preferences and fixes ARGB_8888 as the default.
 */
package unnamed;

public enum BitmapDecodePreference {
   PREFER_ARGB_8888,
   PREFER_RGB_565;

   public static final BitmapDecodePreference DEFAULT = PREFER_ARGB_8888;
}
