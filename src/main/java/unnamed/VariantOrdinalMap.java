/*
 * Builds, once at class load, a table from Variant ordinals to fixed switch case labels.
 */
package unnamed;

public abstract class VariantOrdinalMap {
    // Maps Variant ordinals to switch case labels
    public static final int[] VARIANT_ORDINALS;

    static {
        // The table has one slot per Variant constant, and any slot left unset stays 0.
        int[] ordinals = new int[Variant.values().length];
        try {
            // Sets ordinal 1 to 1, ordinal 2 to 2 and ordinal 0 to 3, each in its own try block.
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 3;
        } catch (NoSuchFieldError e) {}
        VARIANT_ORDINALS = ordinals;
    }
}
