/*
 * Value-like event wrapping one slot key, which is also what getConfig returns.
 */
package unnamed;

public final class TooltipOpen implements ConfigProvider {
    public final HomeFeedSlotKeyModel slotKey;

    @Override
    public final HomeFeedSlotKeyModel getConfig() {
        return this.slotKey;
    }

    public TooltipOpen(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TooltipOpen)) {
            return false;
        }
        TooltipOpen t = (TooltipOpen)other;
        // Equality and hashCode rest solely on slotKey, and a null slotKey on this side throws
        // NullPointerException in both.
        HomeFeedSlotKeyModel m = this.slotKey;
        HomeFeedSlotKeyModel m1 = t.slotKey;
        return m.equals(m1);
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.wrap(this.slotKey, "TooltipOpen(slotKey=", ")");
    }
}
