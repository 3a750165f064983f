/*
 * Immutable action carrying one liked flag. Equality and hash compare only that flag, and toString
 * places it inside "UpdateSubmissionPostLike(isLiked=" and ")".
 */
package unnamed;

public final class UpdateSubmissionPostLike implements PostLikeAction {
    public final boolean isLiked;

    public UpdateSubmissionPostLike(boolean z) {
        this.isLiked = z;
    }

    @Override
    public final String toString() {
        return TextJoin.joinBoolean("UpdateSubmissionPostLike(isLiked=", ")", this.isLiked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSubmissionPostLike)) {
            return false;
        }
        return this.isLiked == ((UpdateSubmissionPostLike) obj).isLiked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLiked);
    }
}
