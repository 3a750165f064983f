/*
 * Exposes a zero initial counter value, and builds a CounterState with 0 when the class loads.
 */
package unnamed;

public abstract class CounterDefaults {
    public static final int initialValue;

    static {
        initialValue = 0;
        new CounterState(0);
    }
}
