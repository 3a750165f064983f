/*
 * Immutable holder for a start and end time in milliseconds, an enabled flag and an lnl callback;
 * the constructor stores the values as given.
 */
package unnamed;

public final class ScheduledAction {
    public final long startMillis;
    public final long endMillis;
    public final boolean enabled;
    public final lnl callback;

    public ScheduledAction(long startMillis, long endMillis, boolean enabled, lnl callback) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.enabled = enabled;
        this.callback = callback;
    }
}
