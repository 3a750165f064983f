/*
 * Immutable holder for a post's six engagement counts (likes, comments, views, quotes, reposts and
 * shares) with value equality, hashing and a readable string form. copy$default rebuilds it with
 * only the like and repost counts open to change, and the three-argument constructor sets the
 * quote, repost and share counts to zero.
 */
package unnamed;

public final class PostStatusUiModel {
    public final int commentCount;
    public final int likeCount;
    public final int quoteCount;
    public final int repostCount;
    public final int shareCount;
    public final int viewCount;

    /**
     * The parameter order (like, comment, view, quote, repost, share) differs from the order in
     * which the fields are declared.
     */
    public PostStatusUiModel(int likeCount, int commentCount, int viewCount, int quoteCount, int repostCount, int shareCount) {
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.viewCount = viewCount;
        this.quoteCount = quoteCount;
        this.repostCount = repostCount;
        this.shareCount = shareCount;
    }

    // Only likeCount (mask bit 1) and repostCount (mask bit 16) can be replaced.
    public static PostStatusUiModel copy$default(PostStatusUiModel postStatusUiModel, int likeCount, int repostCount, int mask) {
        // A set mask bit keeps the old value and a clear bit takes the argument. For example, mask
        // 17 returns an equal copy, and mask 16 changes only the like count.
        int newLikeCount = (mask & 1) != 0 ? postStatusUiModel.likeCount : likeCount;
        int newCommentCount = postStatusUiModel.commentCount;
        int newViewCount = postStatusUiModel.viewCount;
        int newQuoteCount = postStatusUiModel.quoteCount;
        int newRepostCount = (mask & 16) != 0 ? postStatusUiModel.repostCount : repostCount;
        int newShareCount = postStatusUiModel.shareCount;
        return new PostStatusUiModel(newLikeCount, newCommentCount, newViewCount, newQuoteCount, newRepostCount, newShareCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostStatusUiModel)) {
            return false;
        }
        PostStatusUiModel postStatusUiModel = (PostStatusUiModel) obj;
        return this.likeCount == postStatusUiModel.likeCount && this.commentCount == postStatusUiModel.commentCount && this.viewCount == postStatusUiModel.viewCount && this.quoteCount == postStatusUiModel.quoteCount && this.repostCount == postStatusUiModel.repostCount && this.shareCount == postStatusUiModel.shareCount;
    }

    @Override
    public int hashCode() {
        // Seeds with likeCount times 31, threads the comment, view, quote and repost counts
        // through hashStep with multiplier 31, then adds shareCount's hash.
        return Integer.hashCode(this.shareCount) + StringBuilderUtils.hashStep(this.repostCount, StringBuilderUtils.hashStep(this.quoteCount, StringBuilderUtils.hashStep(this.viewCount, StringBuilderUtils.hashStep(this.commentCount, Integer.hashCode(this.likeCount) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The output reads PostStatusUiModel(likeCount=…, …, shareCount=…), with each label passed
        // in the order it appears.
        StringBuilder sbM = StringConcat.startBuilder(this.likeCount, this.commentCount, "PostStatusUiModel(likeCount=", ", commentCount=", ", viewCount=");
        StringBuilderUtils.appendPair(sbM, this.viewCount, ", quoteCount=", this.quoteCount, ", repostCount=");
        StringBuilderUtils.appendPair(sbM, this.repostCount, ", shareCount=", this.shareCount, ")");
        return sbM.toString();
    }

    public PostStatusUiModel(int likeCount, int commentCount, int viewCount) {
        this(likeCount, commentCount, viewCount, 0, 0, 0);
    }
}
