/*
 * TooltipEvent value holding one HomeFeedSlotKeyModel, exposed through slotKey(), with equality,
 * hashing and text form based only on that key.
 */
package unnamed;

public final class TooltipClose implements TooltipEvent {
    public final HomeFeedSlotKeyModel slotKey;

    public TooltipClose(HomeFeedSlotKeyModel homeFeedSlotKeyModel) {
        this.slotKey = homeFeedSlotKeyModel;
    }

    @Override
    public HomeFeedSlotKeyModel slotKey() {
        return this.slotKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // An argument that is null or of a different type returns false before the keys are
            // compared.
            return (obj instanceof TooltipClose) && this.slotKey.equals(((TooltipClose) obj).slotKey);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public String toString() {
        return MiscUtils.concatWithValue(this.slotKey, "TooltipClose(slotKey=", ")");
    }
}
