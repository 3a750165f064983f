/*
 * Immutable holder for the ListState behind a special-search bottom sheet, compared by value.
 */
package unnamed;

public final class SpecialSearchBottomSheetState {
    public final ListState events;

    public SpecialSearchBottomSheetState(ListState events) {
        this.events = events;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpecialSearchBottomSheetState) {
                SpecialSearchBottomSheetState other = (SpecialSearchBottomSheetState) obj;
                // Equality compares the whole events object through its equals.
                if (this.events.equals(other.events)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only events.items, while equality compares all of events.
        return this.events.items.hashCode();
    }

    @Override
    public final String toString() {
        return "SpecialSearchBottomSheetState(events=" + this.events + ")";
    }
}
