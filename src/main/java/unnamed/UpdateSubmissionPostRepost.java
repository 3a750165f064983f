/*
 * State update carrying one repost flag, with equality, hash and text all derived from that flag
 * alone.
 */
package unnamed;

public final class UpdateSubmissionPostRepost implements ViewableState {
    public final boolean isReposted;

    public UpdateSubmissionPostRepost(boolean isReposted) {
        this.isReposted = isReposted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSubmissionPostRepost)) {
            return false;
        }
        UpdateSubmissionPostRepost u = (UpdateSubmissionPostRepost)other;
        // Instances with the same flag are interchangeable in equality checks and as keys.
        return this.isReposted == u.isReposted;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isReposted);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.formatBoolean("UpdateSubmissionPostRepost(isReposted=", ")", this.isReposted);
    }
}
