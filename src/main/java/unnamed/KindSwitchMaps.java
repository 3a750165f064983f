/*
 * Builds two int tables, one for PrimaryKind and one for SecondaryKind, that turn enum ordinals
 * into switch case numbers. Both are built once, when the class loads. A slot left at 0 matches no
 * case.
 */
package unnamed;

// Ordinal lookup tables for switch statements over enums.
public abstract class KindSwitchMaps
{

    public static final int[] $SwitchMap$unnamed$PrimaryKind;
    public static final int[] $SwitchMap$unnamed$SecondaryKind;

    static {
        // Primary ordinals 0 to 3 map to cases 1 to 4 in order. These writes need PrimaryKind to
        // have at least four constants: a shorter array would throw
        // ArrayIndexOutOfBoundsException, which the catch blocks do not handle.
        int[] primary = new int[PrimaryKind.values().length];
        try {
            primary[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            primary[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            primary[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            primary[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimaryKind = primary;
        int[] unboxed = new int[EnumSupport.values(4).length];
        try {
            unboxed[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unboxed[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unboxed[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unboxed[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Secondary ordinals are not mapped in order: 0 goes to 1, 1 to 2, 4 to 3, 2 to 4, 3 to 5
        // and 5 to 6. So a constant with ordinal 4 hits case 3, and one with ordinal 2 hits case
        // 4. SecondaryKind needs at least six constants.
        int[] secondary = new int[SecondaryKind.values().length];
        try {
            secondary[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondary[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondary[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondary[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            secondary[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            secondary[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SecondaryKind = secondary;
    }
}
