/*
 * Wraps a home feed slot key as an event value and exposes it through getConfig. Equality and
 * hashing depend only on the key, so two clicks on the same slot compare equal.
 */
package unnamed;

public final class MoreClick implements ConfigProvider2 {
    public final HomeFeedSlotKeyModel slotKey;

    public MoreClick(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    @Override
    public final HomeFeedSlotKeyModel getConfig() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreClick)) {
            return false;
        }
        MoreClick moreClick = (MoreClick) obj;
        if (!this.slotKey.equals(moreClick.slotKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithHi(this.slotKey, "MoreClick(slotKey=", ")");
    }
}
