/*
 * Login event tied to one home-feed slot key, which is passed to the superclass with the name
 * "login". Equality, hashing and text all depend only on that key.
 */
package unnamed;

public final class LoginEvent extends AbstractNamedItem {
    public final HomeFeedSlotKeyModel slotKey;

    public LoginEvent(final HomeFeedSlotKeyModel slotKey) {
        super(slotKey, "login");
        this.slotKey = slotKey;
    }

    @Override // unnamed.AbstractNamedItem
    public HomeFeedSlotKeyModel getSource() {
        return this.slotKey;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginEvent)) {
            return false;
        }
        // Equality compares slot keys and treats two null keys as equal.
        final HomeFeedSlotKeyModel slotKey = ((LoginEvent)o).slotKey;
        final HomeFeedSlotKeyModel slotKey2 = this.slotKey;
        if (slotKey2 == null) {
            if (slotKey != null) {
                return false;
            }
        }
        else if (!slotKey2.equals(slotKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal events hash alike.
        return this.slotKey.hashCode();
    }

    @Override
    public String toString() {
        return MiscUtils.concat(this.slotKey, "Login(slotKey=", ")");
    }
}
