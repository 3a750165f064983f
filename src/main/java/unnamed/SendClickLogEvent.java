/*
 * TabContents value carrying one required ClickLogType. equals, hashCode and toString all read
 * only that field.
 */
package unnamed;

public final class SendClickLogEvent implements TabContents {
    public final ClickLogType clickLogType;

    public SendClickLogEvent(ClickLogType clickLogType) {
        // getClass() throws NullPointerException when clickLogType is null.
        clickLogType.getClass();
        this.clickLogType = clickLogType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendClickLogEvent)) {
            return false;
        }
        SendClickLogEvent other = (SendClickLogEvent) obj;
        // Equality goes through d5a.k, and hashCode reads the same field, so equal events must
        // carry types with matching hash codes.
        if (!d5a.k(this.clickLogType, other.clickLogType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clickLogType.hashCode();
    }

    @Override
    public final String toString() {
        return "SendClickLog(clickLogType=" + this.clickLogType + ")";
    }
}
