/*
 * Value object pairing a home-feed slot key with an action name. It exposes the key through
 * SlotKeyHolder and compares, hashes and prints itself by both fields.
 */
package unnamed;

public final class SlotActionInfo implements SlotKeyHolder {
    public final HomeFeedSlotKeyModel slotKey;
    public final String actionName;

    public SlotActionInfo(HomeFeedSlotKeyModel slotKey, String actionName) {
        this.slotKey = slotKey;
        this.actionName = actionName;
    }

    @Override
    public final HomeFeedSlotKeyModel getSlotKey() {
        return slotKey;
    }

    @Override
    public final boolean equals(Object value) {
        if (this != value) {
            if (value instanceof SlotActionInfo) {
                SlotActionInfo other = (SlotActionInfo) value;
                // Both fields of this instance are dereferenced, so a null slotKey or actionName
                // throws instead of comparing.
                if (slotKey.equals(other.slotKey) && actionName.equals(other.actionName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes in the usual 31-based way. A slotKey hash of 2 and an actionName
        // hash of 5 give 2*31+5 = 67.
        int hash = slotKey.hashCode() * 31;
        return actionName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Info(slotKey=" + slotKey + ", actionName=" + actionName + ")";
    }
}
