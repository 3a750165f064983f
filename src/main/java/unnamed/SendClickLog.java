/*
 * Value action wrapping a single ClickLogType; equality, hash and text all come from that one
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SendClickLog implements ClickLogAction {
    public final ClickLogType clickLogType;

    public SendClickLog(ClickLogType clickLogType) {
        this.clickLogType = clickLogType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendClickLog)) {
            return false;
        }
        SendClickLog sendClickLog = (SendClickLog) obj;
        // Two actions are equal exactly when their click log types are equal.
        return Intrinsics.areEqual(this.clickLogType, sendClickLog.clickLogType);
    }

    /**
     * The hash is the type's own hash, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.clickLogType.hashCode();
    }

    public String toString() {
        return "SendClickLog(clickLogType=" + this.clickLogType + ")";
    }
}
