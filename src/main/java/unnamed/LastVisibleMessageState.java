/*
 * Pairs a message index with its visibility state, with equality, hashing and text built from
 * both.
 */
package unnamed;

public final class LastVisibleMessageState {
    public final int index;
    public final MessageVisibilityState state;

    public LastVisibleMessageState(int index, MessageVisibilityState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LastVisibleMessageState) {
                LastVisibleMessageState other = (LastVisibleMessageState) o;
                // The state is compared by reference with ==, not with equals.
                if (index == other.index && state == other.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the index hash times 31 plus the state hash, so index 2 gives 62 plus the
        // state's hash. A null state makes hashCode throw.
        int hash = Integer.hashCode(index) * 31;
        return state.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LastVisibleMessageVisibleState(index=" + index + ", state=" + state + ")";
    }
}
