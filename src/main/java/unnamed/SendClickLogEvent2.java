/*
 * UI action that carries one ClickLogType; equality, hashing and printing depend on that value
 * alone.
 */
package unnamed;

public final class SendClickLogEvent2 implements UiAction {

    public final ClickLogType clickLogType;

    public SendClickLogEvent2(ClickLogType clickLogType) {
        this.clickLogType = clickLogType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendClickLogEvent2)) {
            return false;
        } else {
            final SendClickLogEvent2 sa = (SendClickLogEvent2) other;
            if (!UiComposablesKt.areEqual(clickLogType, (sa).clickLogType)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls clickLogType.hashCode directly, so hashing requires a non-null clickLogType.
        return clickLogType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as SendClickLog(clickLogType=...), not under the class name.
        return "SendClickLog(clickLogType=" + clickLogType + ")";
    }
}
