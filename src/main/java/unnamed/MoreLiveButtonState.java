/*
 * Value type for the more-live button whose equality and hash depend only on slotKey, so instances
 * with equal keys act as one key in sets and maps. A null slotKey makes equals and hashCode throw
 * a NullPointerException.
 */
package unnamed;

public final class MoreLiveButtonState implements ConfigBase {
    public final HomeFeedSlotKeyModel slotKey;

    public MoreLiveButtonState(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checking identity first skips the slotKey comparison when both sides are the same
        // object.
        if (this != obj) {
            return (obj instanceof MoreLiveButtonState) && this.slotKey.equals(((MoreLiveButtonState) obj).slotKey);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithHi(this.slotKey, "MoreLiveButton(slotKey=", ")");
    }
}
