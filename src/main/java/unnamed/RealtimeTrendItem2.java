/*
 * Value object for one realtime trend row: rank, keyword, rank change, search URL and custom event
 * properties. Equality covers all five fields. toString prints the object under the name
 * RealtimeTrendItemModel.
 */
package unnamed;

import java.util.Map;

public final class RealtimeTrendItem2 {
    public final RankChange change;
    public final Map eventCustomProps;
    public final String keyword;
    public final int rank;
    public final String searchUrl;

    public RealtimeTrendItem2(int i, String str, RankChange rankChange, String str2, Map map) {
        this.rank = i;
        this.keyword = str;
        this.change = rankChange;
        this.searchUrl = str2;
        this.eventCustomProps = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeTrendItem2)) {
            return false;
        }
        RealtimeTrendItem2 realtimeTrendItem2 = (RealtimeTrendItem2) obj;
        // Rank is compared by value, change by reference, and the strings and map with equals.
        // keyword, searchUrl and eventCustomProps must be non-null, or equals throws
        // NullPointerException.
        return this.rank == realtimeTrendItem2.rank && this.keyword.equals(realtimeTrendItem2.keyword) && this.change == realtimeTrendItem2.change && this.searchUrl.equals(realtimeTrendItem2.searchUrl) && this.eventCustomProps.equals(realtimeTrendItem2.eventCustomProps);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order with factor 31: rank, keyword, change, searchUrl, and
        // finally the map's hash is added. change.hashCode() means change must be non-null as
        // well.
        int keywordHash = HashUtils.combineHash(Integer.hashCode(this.rank) * 31, 31, this.keyword);
        int searchUrlHash = HashUtils.combineHash((this.change.hashCode() + keywordHash) * 31, 31, this.searchUrl);
        return this.eventCustomProps.hashCode() + searchUrlHash;
    }

    @Override
    public final String toString() {
        int i = this.rank;
        String str = this.keyword;
        RankChange rankChange = this.change;
        String str2 = this.searchUrl;
        Map map = this.eventCustomProps;
        StringBuilder l = HashUtils.startBuilder("RealtimeTrendItemModel(rank=", i, ", keyword=", str, ", change=");
        l.append(rankChange);
        l.append(", searchUrl=");
        l.append(str2);
        l.append(", eventCustomProps=");
        l.append(map);
        l.append(")");
        return l.toString();
    }
}
