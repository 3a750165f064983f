/*
 * Update content that carries only whether a post is reposted; equality and hash follow that flag,
 * so instances with the same value are interchangeable.
 */
package unnamed;

public final class UpdateSubmissionPostRepost2 implements UpdateContent {
    public final boolean isReposted;

    public UpdateSubmissionPostRepost2(boolean isReposted) {
        this.isReposted = isReposted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSubmissionPostRepost2)) {
            return false;
        }
        if (this.isReposted != ((UpdateSubmissionPostRepost2) other).isReposted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isReposted);
    }

    @Override
    public final String toString() {
        // The text omits the trailing 2 of the class name, for example
        // UpdateSubmissionPostRepost(isReposted=true).
        return StringBuilderUtils.wrapBoolean("UpdateSubmissionPostRepost(isReposted=", ")", this.isReposted);
    }
}
