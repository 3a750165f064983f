/*
 * Load action that carries the sort order to apply to replies, with value equality on that one
 * field.
 */
package unnamed;

public final class LoadSortedReplies implements LoadAction {
    public final FeedSortType sortOrderType;

    public LoadSortedReplies(FeedSortType sortOrderType) {
        // A null sort type is rejected here with a NullPointerException.
        sortOrderType.getClass();
        this.sortOrderType = sortOrderType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sort types are compared by reference, and hashCode uses the same field, so the two stay
        // consistent.
        return (obj instanceof LoadSortedReplies) && this.sortOrderType == ((LoadSortedReplies) obj).sortOrderType;
    }

    public final int hashCode() {
        return this.sortOrderType.hashCode();
    }

    public final String toString() {
        return "LoadSortedReplies(sortOrderType=" + this.sortOrderType + ")";
    }
}
