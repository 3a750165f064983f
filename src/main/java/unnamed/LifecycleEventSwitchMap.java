/*
 * Built once when the class loads, so a switch over LifecycleEvent can branch on its ordinal:
 * ON_PAUSE, ON_STOP and ON_DESTROY get 1, 2 and 3, and every other event keeps 0.
 */
package unnamed;

// Maps lifecycle event ordinals to switch case numbers.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] caseNumbers = new int[LifecycleEvent.values().length];
        try {
            caseNumbers[LifecycleEvent.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseNumbers[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = caseNumbers;
    }
}
