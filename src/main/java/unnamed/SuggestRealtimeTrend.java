/*
 * Suggestion entry for a trending keyword with a rank, keyword, rank change, query and event
 * custom properties. Equality, hashing and the string form all use these five fields in the same
 * order, so equal entries hash alike.
 */
package unnamed;

import java.util.Map;

public final class SuggestRealtimeTrend extends SuggestBase {
    public final int rank;
    public final String keyword;
    public final RankChange change;
    public final String query;
    public final Map eventCustomProps;

    /**
     * Starts from rank times 31, adds keyword and then query through hashWithString with the
     * change hash in between, and finally adds the hash of the property map.
     */
    public int hashCode() {
        int keywordHash = DataClassSupport.hashWithString(Integer.hashCode(this.rank) * 31, 31, this.keyword);
        int queryHash = DataClassSupport.hashWithString((this.change.hashCode() + keywordHash) * 31, 31, this.query);
        return this.eventCustomProps.hashCode() + queryHash;
    }

    public SuggestRealtimeTrend(int rank, String keyword, RankChange change, String query, Map eventCustomProps) {
        // Only the property map is checked for null here; the other arguments are stored as given.
        eventCustomProps.getClass();
        this.rank = rank;
        this.keyword = keyword;
        this.change = change;
        this.query = query;
        this.eventCustomProps = eventCustomProps;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestRealtimeTrend)) {
            return false;
        }
        SuggestRealtimeTrend suggestRealtimeTrend = (SuggestRealtimeTrend) obj;
        // Fields are checked from cheapest to most costly: rank first, then keyword, change, query
        // and finally the property map.
        if (this.rank != suggestRealtimeTrend.rank) {
            return false;
        }
        if (!Equality.areEqual(this.keyword, suggestRealtimeTrend.keyword)) {
            return false;
        }
        // The rank change is compared by reference, not with equals.
        if (this.change != suggestRealtimeTrend.change) {
            return false;
        }
        if (!Equality.areEqual(this.query, suggestRealtimeTrend.query)) {
            return false;
        }
        if (!Equality.areEqual(this.eventCustomProps, suggestRealtimeTrend.eventCustomProps)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        int i = this.rank;
        String str = this.keyword;
        RankChange rankChange = this.change;
        String str2 = this.query;
        Map customProps = this.eventCustomProps;
        StringBuilder sb = new StringBuilder("SuggestRealtimeTrend(rank=");
        sb.append(i);
        sb.append(", keyword=");
        sb.append(str);
        sb.append(", change=");
        sb.append(rankChange);
        sb.append(", query=");
        sb.append(str2);
        sb.append(", eventCustomProps=");
        sb.append(customProps);
        sb.append(")");
        return sb.toString();
    }
}
