/*
 * Slot-key provider whose identity is its HomeFeedSlotKeyModel. equals, hashCode and getSlotKey
 * all defer to that key, and toString wraps it as CancelButton(slotKey=…).
 */
package unnamed;

public final class CancelButton implements SlotKeyProvider {

    public final HomeFeedSlotKeyModel slotKey;

    public CancelButton(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    @Override // unnamed.SlotKeyProvider
    public final HomeFeedSlotKeyModel getSlotKey() {
        return this.slotKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelButton)) {
            return false;
        }
        return this.slotKey.equals(((CancelButton) obj).slotKey);
    }

    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    public final String toString() {
        return MiscUtils.enclose(this.slotKey, "CancelButton(slotKey=", ")");
    }
}
