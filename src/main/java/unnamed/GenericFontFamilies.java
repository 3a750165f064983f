/*
 * Four constants name generic system font families, each pairing a lower-case family name with a
 * FontFamily label string, plus one shared instance created when the class loads.
 */
package unnamed;

public abstract class GenericFontFamilies {
   public static final jb5 resolver = new jb5();

   public static final SystemFamilyName SANS_SERIF = new SystemFamilyName("sans-serif", "FontFamily.SansSerif");
   public static final SystemFamilyName SERIF = new SystemFamilyName("serif", "FontFamily.Serif");
   public static final SystemFamilyName MONOSPACE = new SystemFamilyName("monospace", "FontFamily.Monospace");
   public static final SystemFamilyName CURSIVE = new SystemFamilyName("cursive", "FontFamily.Cursive");
}
