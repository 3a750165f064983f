/*
 * Immutable snapshot pairing the interests sections with their refresh type and loading state,
 * compared and hashed by value.
 */
package unnamed;

public final class InterestsSnapshot {
    public final ItemList2 sections;
    public final RefreshType refreshType;
    public final PoolLoadingState loadingState;

    public InterestsSnapshot(ItemList2 sections, RefreshType refreshType, PoolLoadingState loadingState) {
        // All three arguments are required; a null one throws NullPointerException before any
        // field is assigned.
        sections.getClass();
        refreshType.getClass();
        loadingState.getClass();
        this.sections = sections;
        this.refreshType = refreshType;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestsSnapshot)) {
            return false;
        }
        InterestsSnapshot interestsSnapshot = (InterestsSnapshot) obj;
        return Intrinsics.areEqual(this.sections, interestsSnapshot.sections) && Intrinsics.areEqual(this.refreshType, interestsSnapshot.refreshType) && Intrinsics.areEqual(this.loadingState, interestsSnapshot.loadingState);
    }

    @Override
    public final int hashCode() {
        // Combines sections' items hash, refreshType and loadingState as ((items * 31 +
        // refreshType) * 31) + loadingState.
        return this.loadingState.hashCode() + ((this.refreshType.hashCode() + (this.sections.items.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InterestsSnapshot(sections=" + this.sections + ", refreshType=" + this.refreshType + ", loadingState=" + this.loadingState + ")";
    }
}
