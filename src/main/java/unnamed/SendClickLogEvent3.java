/*
 * Button click event that carries one ClickLogType; equality, hash and string form are all based
 * on that single field.
 */
package unnamed;

/**
 * @param clickLogType 클릭 로깅용 클릭 타입
 */
public final class SendClickLogEvent3 implements ButtonClickEvent {

    public final ClickLogType clickLogType;

    public SendClickLogEvent3(ClickLogType clickLogType) {
        // getClass makes a null clickLogType fail at construction with a NullPointerException, so
        // the final field is never null in the later methods.
        clickLogType.getClass();
        this.clickLogType = clickLogType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SendClickLogEvent3)) {
            return false;
        }

        SendClickLogEvent3 other = (SendClickLogEvent3) obj;

        if (!Intrinsics.areEqual(this.clickLogType, other.clickLogType)) {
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
