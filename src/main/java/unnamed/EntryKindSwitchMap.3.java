/*
 * Builds, once, a table that turns each EntryKind ordinal into a case number from 1 to 11 for
 * switch statements.
 */
package unnamed;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class EntryKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // Sized by the number of EntryKind constants, so ordinals with no entry below read 0.
        int[] map = new int[EntryKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Ordinal 8 maps to case 8 and ordinal 7 to case 9, so the case numbers do not follow
        // ordinal order here.
        try {
            map[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = map;
    }
}
