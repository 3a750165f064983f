/*
 * Immutable record of like, reply and view counts with value equality.
 */
package unnamed;

public final class PopularStatsModel {
    public final int likeCount;
    public final int replyCount;
    public final int viewCount;

    public PopularStatsModel(int likeCount, int replyCount, int viewCount) {
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.viewCount = viewCount;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopularStatsModel)) {
            return false;
        }
        PopularStatsModel popularStatsModel = (PopularStatsModel) other;
        return this.likeCount == popularStatsModel.likeCount && this.replyCount == popularStatsModel.replyCount && this.viewCount == popularStatsModel.viewCount;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Equivalent to ((likeHash * 31) combined with replyCount, then * 31) + viewHash; the
        // exact mix lives in combineHash. Any change must keep hashCode consistent with equals.
        return Integer.hashCode(this.viewCount) + StringBuilderUtils.combineHash(this.replyCount, Integer.hashCode(this.likeCount) * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return StringConcat.endWithInt(StringConcat.startWithInts(this.likeCount, this.replyCount, "AgoraPopularStatsModel(likeCount=", ", replyCount=", ", viewCount="), this.viewCount, ")");
    }
}
