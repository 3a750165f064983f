/*
 * Lookup table that turns an ItemKind ordinal into a switch case number from 1 to 6. For example,
 * ordinal 2 maps to 1 and ordinal 0 maps to 5. The table is as long as the ItemKind constants, and
 * any ordinal past 5 stays 0.
 */
package unnamed;

public abstract class ItemKindOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] map = new int[ItemKind.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ItemKind = map;
    }
}
