/*
 * Tooltip content identified by a home-feed slot key; equality, hashing and text output all go
 * through that key.
 */
package unnamed;

public final class TooltipDetail implements TooltipContent {

    public final HomeFeedSlotKeyModel slotKey;

    public TooltipDetail(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    /**
     * Equal only to another TooltipDetail whose slotKey is equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TooltipDetail) {
                if (this.slotKey.equals(((TooltipDetail) obj).slotKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the key's hash, so it stays consistent with equals.
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.wrap(this.slotKey, "TooltipDetail(slotKey=", ")");
    }
}
