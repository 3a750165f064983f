/*
 * Value holder of an item list and a duration in days, compared field by field.
 */
package unnamed;

public final class VotingState {
    public final ItemList2 items;
    public final int durationDays;

    public VotingState(ItemList2 items, int durationDays) {
        this.items = items;
        this.durationDays = durationDays;
    }

    /**
     * Bit 1 of i keeps the old items and bit 2 keeps the old durationDays, so copy(s, x, 5, 1)
     * yields s.items with 5 days.
     */
    public static VotingState copy(VotingState votingState, ItemList2 items, int durationDays, int i) {
        if ((i & 1) != 0) {
            items = votingState.items;
        }
        if ((i & 2) != 0) {
            durationDays = votingState.durationDays;
        }
        votingState.getClass();
        return new VotingState(items, durationDays);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VotingState)) {
            return false;
        }
        VotingState votingState = (VotingState) obj;
        return this.items.equals(votingState.items) && this.durationDays == votingState.durationDays;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus durationDays: a list hash of 2 with 7 days gives
        // 69.
        int i = this.items.list.hashCode() * 31;
        return Integer.hashCode(this.durationDays) + i;
    }

    @Override
    public final String toString() {
        return "VotingState(items=" + this.items + ", durationDays=" + this.durationDays + ")";
    }
}
