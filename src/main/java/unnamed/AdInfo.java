/*
 * Immutable value pairing a home-feed slot key with a provider string; equality and hashing cover
 * both fields, and getSource exposes the slot key through the Provider4 interface.
 */
package unnamed;

public final class AdInfo implements Provider4 {
    public final HomeFeedSlotKeyModel slotKey;
    public final String provider;

    public AdInfo(HomeFeedSlotKeyModel slotKeyModel, String str) {
        this.slotKey = slotKeyModel;
        this.provider = str;
    }

    @Override // unnamed.Provider4
    public final HomeFeedSlotKeyModel getSource() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdInfo) {
                AdInfo ad = (AdInfo) other;
                // Both fields are dereferenced without null checks, so each must be non-null for
                // equals and hashCode to work.
                if (this.slotKey.equals(ad.slotKey) && this.provider.equals(ad.provider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes slotKey hash times 31 plus provider hash, so objects equal by equals also hash
        // equally.
        return this.provider.hashCode() + (this.slotKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ad(slotKey=" + this.slotKey + ", provider=" + this.provider + ")";
    }
}
