/*
 * Maps EntryKind ordinals to switch case numbers: only ordinal 4 maps to case 1, and all others
 * stay 0.
 */
package unnamed;

public abstract class EntryKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] ordinals = new int[EntryKind.values().length];
        try {
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = ordinals;
    }
}
