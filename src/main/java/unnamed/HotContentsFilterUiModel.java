/*
 * Immutable value that holds a filter label, a pool code and its list of posts, and is compared
 * field by field.
 */
package unnamed;

public final class HotContentsFilterUiModel {
    
    public final String label;
    public final String poolCode;
    public final ItemList2 posts;

    public HotContentsFilterUiModel(String label, String poolCode, ItemList2 posts) {
        this.label = label;
        this.poolCode = poolCode;
        this.posts = posts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HotContentsFilterUiModel)) {
            return false;
        }

        HotContentsFilterUiModel model = (HotContentsFilterUiModel) other;
        // label, poolCode and posts are dereferenced directly, so null fields on this side throw
        // NullPointerException; all three must match for equality.
        if (!this.label.equals(model.label)) {
            return false;
        }

        if (!this.poolCode.equals(model.poolCode)) {
            return false;
        }

        if (!this.posts.equals(model.posts)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the hash of posts.items to a combination of poolCode with label's hash times 31,
        // while equals compares posts as a whole.
        return this.posts.items.hashCode()
            + HashUtils.combine(
                this.label.hashCode() * 31,
                31,
                this.poolCode
            );
    }

    @Override
    public final String toString() {
        // Prints in the form HotContentsFilterUiModel(label=..., poolCode=..., posts=...).
        return StringConcat.buildPrefix(
            "HotContentsFilterUiModel(label=",
            this.label,
            ", poolCode=",
            this.poolCode,
            ", posts="
        ).append(this.posts).append(")").toString();
    }
}
