/*
 * Maps CaseType ordinals to switch case numbers; only ordinal 0 is assigned, mapping to case 1.
 */
package unnamed;

public abstract class CaseTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaseType;

    static {
        int[] map = new int[CaseType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CaseType = map;
    }
}
