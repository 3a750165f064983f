/*
 * A fold event that marks a feed slot as unfolded and holds one final slot key. Equality and hash
 * code depend only on that key, so two instances for the same slot compare equal.
 */
package unnamed;

public final class UnfoldState implements SlotFoldEvent {
    public final HomeFeedSlotKeyModel slotKey;

    public UnfoldState(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    @Override
    public final HomeFeedSlotKeyModel getSlotKey() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object other) {
        // Other SlotFoldEvent types never equal this one, even when they carry the same key.
        return this == other || other instanceof UnfoldState && slotKey.equals(((UnfoldState)other).slotKey);
    }

    @Override
    public final int hashCode() {
        return slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithHi(this.slotKey, "Unfold(slotKey=", ")");
    }
}
