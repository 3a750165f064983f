/*
 * Value object for an event's name and data, both of which may be null.
 */
package unnamed;

public final class SseEvent {

    public final String event;

    public final String data;

    public SseEvent(String event, String data) {
        this.event = event;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SseEvent)) {
            return false;
        }
        SseEvent sseEvent = (SseEvent) obj;
        return UiComposablesKt.areEqual(this.event, sseEvent.event) && UiComposablesKt.areEqual(this.data, sseEvent.data);
    }

    @Override
    public final int hashCode() {
        String str = this.event;
        // A null field hashes to 0, so a null event with data "x" gives 0 * 31 + 120 = 120.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String dataValue = this.data;
        return iHashCode + (dataValue != null ? dataValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.joinFields("SseEvent(event=", this.event, ", data=", this.data, ")");
    }
}
