/*
 * Holds one constant int array with a single attribute id.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] themeAttributeIds = {2130969137};
}
