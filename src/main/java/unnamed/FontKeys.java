/*
 * Exposes one shared AdComponent built from four font-related key names.
 */
package unnamed;

public abstract class FontKeys {
    public static final AdComponent fontKeys = AdComponent.of("fFamily", "fName", "fStyle", "ascent");
}
