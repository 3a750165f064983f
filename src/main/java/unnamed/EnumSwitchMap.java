/*
 * Maps OptionType ordinals to switch case numbers: ordinal 0 maps to case 1, and every other entry
 * stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$OptionType;

    static {
        int[] ordinals = new int[OptionType.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionType = ordinals;
    }
}
