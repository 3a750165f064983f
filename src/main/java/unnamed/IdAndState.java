/*
 * Mutable holder pairing an item id with an int state, compared, hashed and printed using both
 * fields.
 */
package unnamed;

public final class IdAndState {
    public String itemId;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        return UiComposablesKt.areEqual(this.itemId, idAndState.itemId) && this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // itemId must be non-null here because its hashCode is called directly, and changing
        // either field after hashing changes the result.
        return (this.itemId.hashCode() * 31) + HashUtils.ordinalOf(this.state);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.itemId + ", state=" + StateNames.nameOf(this.state) + ")";
    }
}
