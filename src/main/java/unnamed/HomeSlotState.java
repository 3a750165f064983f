/*
 * Identifies a home slot state by its feed slot key alone. Equality, hashing and the
 * Home(slotKey=...) text all come from that key, which must be non-null for equals and hashCode to
 * work.
 */
package unnamed;

public final class HomeSlotState implements HasSlotKey {
    public final HomeFeedSlotKeyModel slotKey;

    public HomeSlotState(HomeFeedSlotKeyModel homeFeedSlotKeyModel) {
        this.slotKey = homeFeedSlotKeyModel;
    }

    @Override // unnamed.HasSlotKey
    public final HomeFeedSlotKeyModel getSlotKey() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HomeSlotState) && this.slotKey.equals(((HomeSlotState) obj).slotKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return "Home(slotKey=" + this.slotKey + ")";
    }
}
