/*
 * Maps ModeType ordinals 0, 1 and 2 to switch case numbers 1, 2 and 3; any further ordinal maps to
 * 0.
 */
package unnamed;

public abstract class ModeTypeSwitchMapping {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        int[] is = new int[ModeType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeType = is;
    }
}
