/*
 * A value carrying the home-feed slot key for undoing negative feedback. Equality and hashing
 * delegate to that key, so two instances with equal keys are interchangeable.
 */
package unnamed;

public final class UndoNegativeFeedback implements SlotKeyProvider {
    public final HomeFeedSlotKeyModel slotKey;

    public UndoNegativeFeedback(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    @Override
    public final HomeFeedSlotKeyModel getSlotKey() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // A null `slotKey` on this instance throws `NullPointerException` here, and also in
        // `hashCode`.
        return (obj instanceof UndoNegativeFeedback) && this.slotKey.equals(((UndoNegativeFeedback) obj).slotKey);
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        // Wraps the key between the given prefix and ")" through `concatWithHi`. The label text is
        // taken from the literal, not from the class name.
        return MiscUtils.concatWithHi(this.slotKey, "UndoCpNegativeFeedback(slotKey=", ")");
    }
}
