/*
 * Table sized to MappedEnum's constant count; ordinal 0 maps to 1, the rest stay 0.
 */
package unnamed;

public abstract class MappedEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$MappedEnum = mapping;
    }
}
