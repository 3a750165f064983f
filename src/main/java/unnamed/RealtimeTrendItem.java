/*
 * Ranked trend entry holding a rank, a keyword, a rank change and custom event properties, with
 * value equality over all four.
 */
package unnamed;

import java.util.Map;

public final class RealtimeTrendItem {
    
    public final int rank;
    public final String keyword;
    public final RankChange change;
    public final Map eventCustomProps;
    
    public RealtimeTrendItem(int rank, String keyword, RankChange change, Map eventCustomProps) {
        this.rank = rank;
        this.keyword = keyword;
        this.change = change;
        this.eventCustomProps = eventCustomProps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RealtimeTrendItem)) {
            return false;
        }

        RealtimeTrendItem trendItem = (RealtimeTrendItem) other;

        if (this.rank != trendItem.rank) {
            return false;
        }

        // keyword and eventCustomProps are compared with areEqual, but change is compared by
        // reference with !=, so two distinct change objects count as different even if they are
        // equal.
        if (!UiComposablesKt.areEqual(this.keyword, trendItem.keyword)) {
            return false;
        }

        if (this.change != trendItem.change) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.eventCustomProps, trendItem.eventCustomProps)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The rank hash times 31 is combined with keyword; change and eventCustomProps are then
        // hashed without null checks, so a null in either throws NullPointerException here.
        int hash = HashUtils.combine(
            Integer.hashCode(this.rank) * 31,
            31,
            this.keyword
        );

        int hash2 = (
            hash + this.change.hashCode()
        ) * 31;

        Map eventCustomProps = this.eventCustomProps;

        return eventCustomProps.hashCode() + hash2;

    }

    @Override
    public final String toString() {
        // Prints as RealtimeTrendItem(rank=..., keyword=..., change=..., eventCustomProps=...).
        StringBuilder builder = HashUtils.buildPrefix(
            "RealtimeTrendItem(rank=",
            this.rank,
            ", keyword=",
            this.keyword,
            ", change="
        );
        builder.append(this.change);

        builder.append(", eventCustomProps=");
        builder.append(this.eventCustomProps);
        builder.append(")");

        return builder.toString();
    }
}
