/*
 * Builds a lookup table once, at class load, that turns a SwitchedKind ordinal into a case number
 * from 1 to 11 for switch statements.
 */
package unnamed;

public abstract class SwitchedKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchedKind;

    // Maps enum ordinals to switch case labels.
    static {
        // Sized by the enum's constant count, so any ordinal without an entry keeps the default 0.
        int[] map = new int[SwitchedKind.values().length];
        try {
            // Entries are not in ordinal order: ordinal 2 maps to 1, ordinal 0 to 3 and ordinal 1
            // to 5.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is written.
        $SwitchMap$unnamed$SwitchedKind = map;
    }
}
