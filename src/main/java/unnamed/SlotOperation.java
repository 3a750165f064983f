/*
 * Value pairing a home-feed slot key with an issue index; equals, hashCode and toString use both
 * fields, and getModel returns the slot key.
 */
package unnamed;

public final class SlotOperation implements ModelProvider {

    public final HomeFeedSlotKeyModel slotKey;
    public final int issueIndex;

    public SlotOperation(HomeFeedSlotKeyModel homeFeedSlotKeyModel, int i10) {
        this.slotKey = homeFeedSlotKeyModel;
        this.issueIndex = i10;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotOperation)) {
            return false;
        }
        SlotOperation slotOperation = (SlotOperation) obj;
        return this.slotKey.equals(slotOperation.slotKey) && this.issueIndex == slotOperation.issueIndex;
    }

    @Override
    public HomeFeedSlotKeyModel getModel() {
        return this.slotKey;
    }

    public int hashCode() {
        // The slot key's hash times 31, plus the index; a key hashing to 10 with index 2 gives 310
        // + 2 = 312.
        return Integer.hashCode(this.issueIndex) + (this.slotKey.hashCode() * 31);
    }

    public String toString() {
        return "Operate(slotKey=" + this.slotKey + ", issueIndex=" + this.issueIndex + ")";
    }
}
