package unnamed;

/**
 * Maps the ordinals of {@link MappedEnum} to the case labels of a switch over it.
 */
public abstract class MappedEnumSwitchMap {
    /**
     * This is indexed by MappedEnum ordinal, and each entry is a case label. Ordinals 0, 1 and 2
     * map to 1, 2 and 3, and any slot not set stays 0.
     */
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedEnum = map;
    }
}
