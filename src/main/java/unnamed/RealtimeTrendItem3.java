/*
 * Immutable value for one realtime trend row: its rank, keyword, change as a SortOption, search
 * URL and a map of custom event properties. equals, hashCode and toString cover all five fields.
 * The string form is labelled RealtimeTrendItemUiModel rather than with the class name.
 */
package unnamed;

import java.util.Map;

public final class RealtimeTrendItem3 {
    public final int rank;
    public final String keyword;
    public final SortOption change;
    public final String searchUrl;
    public final Map eventCustomProps;

    public RealtimeTrendItem3(int rank, String keyword, SortOption change, String searchUrl, Map eventCustomProps) {
        this.rank = rank;
        this.keyword = keyword;
        this.change = change;
        this.searchUrl = searchUrl;
        this.eventCustomProps = eventCustomProps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RealtimeTrendItem3) {
                RealtimeTrendItem3 realtimeTrendItem3 = (RealtimeTrendItem3) obj;
                // change is compared by identity, and keyword, searchUrl and the map with equals.
                // This instance's keyword, searchUrl and map must therefore be non-null, or the
                // call throws NullPointerException.
                if (this.rank == realtimeTrendItem3.rank && this.keyword.equals(realtimeTrendItem3.keyword) && this.change == realtimeTrendItem3.change && this.searchUrl.equals(realtimeTrendItem3.searchUrl) && this.eventCustomProps.equals(realtimeTrendItem3.eventCustomProps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes rank, keyword, change, searchUrl and the map in field order through
        // HashUtils.combineHash. change and the map are dereferenced directly, so they must be
        // non-null.
        return this.eventCustomProps.hashCode() + HashUtils.combineHash((this.change.hashCode() + HashUtils.combineHash(Integer.hashCode(this.rank) * 31, 31, this.keyword)) * 31, 31, this.searchUrl);
    }

    @Override
    public final String toString() {
        int rank = this.rank;
        String keyword = this.keyword;
        SortOption sortOption = this.change;
        String searchUrl = this.searchUrl;
        Map map = this.eventCustomProps;
        // The rank and keyword are handed to HashUtils.start together with their labels, and the
        // remaining fields are appended after it.
        StringBuilder builder = HashUtils.start("RealtimeTrendItemUiModel(rank=", rank, ", keyword=", keyword, ", change=");
        builder.append(sortOption);
        builder.append(", searchUrl=");
        builder.append(searchUrl);
        builder.append(", eventCustomProps=");
        builder.append(map);
        builder.append(")");
        return builder.toString();
    }
}
