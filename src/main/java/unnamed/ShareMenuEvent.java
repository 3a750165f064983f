/*
 * Event wrapping one HomeFeedSlotKeyModel; equality, hash and text all come from that key.
 */
package unnamed;

public final class ShareMenuEvent implements ConfigBase {
    public final HomeFeedSlotKeyModel slotKey;

    public ShareMenuEvent(HomeFeedSlotKeyModel homeFeedSlotKeyModel) {
        this.slotKey = homeFeedSlotKeyModel;
    }

    @Override
    public final boolean equals(Object other) {
        // slotKey.equals is called directly, so a null key throws here, and in hashCode, instead
        // of matching.
        return this == other || ((other instanceof ShareMenuEvent) && this.slotKey.equals(((ShareMenuEvent) other).slotKey));
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithHi(this.slotKey, "ShareMenu(slotKey=", ")");
    }
}
