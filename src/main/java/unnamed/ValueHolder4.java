/*
 * Holds one int, plus a shared sentinel wrapping an Object created once when the class loads.
 */
package unnamed;

public final class ValueHolder4 {
    public static final SentinelValue sentinel;
    public final int value;

    static {
        Object marker = new Object();
        sentinel = new SentinelValue(marker);
    }

    public ValueHolder4(int value) {
        this.value = value;
    }
}
