/*
 * A home feed slot that carries only its slot key, so two Fold instances are equal, and hash
 * alike, exactly when their keys are equal.
 */
package unnamed;

public final class Fold implements HomeFeedSlot {
    public final HomeFeedSlotKeyModel slotKey;

    public Fold(HomeFeedSlotKeyModel slotKey) {
        this.slotKey = slotKey;
    }

    @Override
    public final HomeFeedSlotKeyModel getSlotKey() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Fold) && this.slotKey.equals(((Fold) obj).slotKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Fold(slotKey=...) using the key's own string form.
        return MiscUtils.m(this.slotKey, "Fold(slotKey=", ")");
    }
}
