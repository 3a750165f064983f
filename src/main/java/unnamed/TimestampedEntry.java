/*
 * Pairs an EntryPayload with the System.currentTimeMillis value taken when the entry is
 * constructed.
 */
package unnamed;

public final class TimestampedEntry {
    public final long createdAtMillis;
    public final EntryPayload payload;

    public TimestampedEntry(EntryPayload entryPayload) {
        ComponentRegistry2.INSTANCE.clock.getClass();
        this.createdAtMillis = System.currentTimeMillis();
        this.payload = entryPayload;
    }
}
