/*
 * Carries the slot key for a negative-feedback request; equality, hashing and toString are all
 * based on that one key.
 */
package unnamed;

public final class RequestCpNegativeFeedback implements NegativeFeedbackRequest {
    public final HomeFeedSlotKeyModel slotKey;

    public RequestCpNegativeFeedback(HomeFeedSlotKeyModel homeFeedSlotKeyModel) {
        this.slotKey = homeFeedSlotKeyModel;
    }

    @Override
    public final HomeFeedSlotKeyModel slotKey() {
        return this.slotKey;
    }

    @Override
    public final boolean equals(Object obj) {
        // The key is dereferenced directly, so a null slotKey fails here and in hashCode.
        if (this != obj) {
            return (obj instanceof RequestCpNegativeFeedback) && this.slotKey.equals(((RequestCpNegativeFeedback) obj).slotKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concatWithHi(this.slotKey, "RequestCpNegativeFeedback(slotKey=", ")");
    }
}
