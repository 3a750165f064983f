/*
 * Lookup table that maps EntryKind ordinals 0 to 3 to case numbers 1 to 4.
 */
package unnamed;

public abstract class EntryKindSwitchMapHolder {
    /**
     * Sized by the number of EntryKind constants; any slot not written below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$EntryKind = new int[EntryKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$EntryKind[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EntryKind[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EntryKind[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EntryKind[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
