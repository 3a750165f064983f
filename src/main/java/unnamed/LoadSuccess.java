/*
 * Immutable success state for a paged load: the loaded sources, an optional next cursor and
 * whether more items are being fetched.
 */
package unnamed;

public final class LoadSuccess implements LoadState {
    public final ComposeTextState sources;
    /**
     * May be null; equals compares it null-aware and hashCode counts null as 0.
     */
    public final Integer nextCursor;
    public final boolean isLoadingMore;

    public LoadSuccess(ComposeTextState composeTextState, Integer num, boolean z) {
        this.sources = composeTextState;
        this.nextCursor = num;
        this.isLoadingMore = z;
    }

    /**
     * Copies sources and cursor from the given state and replaces only the loading-more flag;
     * getClass only forces a null check on the argument.
     */
    public static LoadSuccess withLoadingMore(LoadSuccess loadSuccess, boolean z) {
        ComposeTextState composeTextState = loadSuccess.sources;
        Integer num = loadSuccess.nextCursor;
        loadSuccess.getClass();
        return new LoadSuccess(composeTextState, num, z);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadSuccess) {
                LoadSuccess loadSuccess = (LoadSuccess) obj;
                if (this.sources.equals(loadSuccess.sources) && Equality.areEqual(this.nextCursor, loadSuccess.nextCursor) && this.isLoadingMore == loadSuccess.isLoadingMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes sources.items instead of sources itself. For example, items hash h, cursor null
        // and flag true give (h*31 + 0)*31 + 1231.
        int hashCode = this.sources.items.hashCode() * 31;
        Integer num = this.nextCursor;
        return Boolean.hashCode(this.isLoadingMore) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(sources=");
        sb.append(this.sources);
        sb.append(", nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", isLoadingMore=");
        return BooleanStringHelper.appendAndBuild(sb, this.isLoadingMore, ")");
    }
}
