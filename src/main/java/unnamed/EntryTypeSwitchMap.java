package unnamed;

// Case table for switch statements over EntryType.
public abstract class EntryTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] is = new int[EntryType.values().length];
        try {
            is[7] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryType = is;
    }
}
