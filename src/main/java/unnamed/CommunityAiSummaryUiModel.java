/*
 * Immutable value holding an AI-generated summary of a community discussion, with an optional top
 * excerpt, an excerpt list and generation metadata. Equality compares all five fields, and the
 * hash mixes the same fields with multiplier 31, using the inner items of excerpts and the content
 * of meta rather than those objects themselves.
 */
package unnamed;

public final class CommunityAiSummaryUiModel {
    public static final int $stable = 0;

    public final String discussionLabel;

    public final ItemList2 excerpts;

    public final GeneratedMeta meta;

    public final String summary;

    public final Excerpt topExcerpt;

    static {
        // Reading this field forces SharedConstants to be initialized.
        int sharedValue = SharedConstants.value;
    }

    /**
     * The arguments are stored as given; summary and discussionLabel are dereferenced directly in
     * equals and hashCode, so a null in either of them throws there.
     */
    public CommunityAiSummaryUiModel(String summary, Excerpt excerpt, ItemList2 excerpts, String discussionLabel, GeneratedMeta generatedMeta) {
        this.summary = summary;
        this.topExcerpt = excerpt;
        this.excerpts = excerpts;
        this.discussionLabel = discussionLabel;
        this.meta = generatedMeta;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CommunityAiSummaryUiModel) {
                CommunityAiSummaryUiModel other = (CommunityAiSummaryUiModel) o;
                // summary and discussionLabel go through String.equals, while topExcerpt, excerpts
                // and meta, which may be null, go through EqualityUtils.areEqual.
                if (summary.equals(other.summary) && EqualityUtils.areEqual(topExcerpt, other.topExcerpt)
                        && EqualityUtils.areEqual(excerpts, other.excerpts) && discussionLabel.equals(other.discussionLabel)
                        && EqualityUtils.areEqual(meta, other.meta)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = summary.hashCode() * 31;
        Excerpt topExcerpt = this.topExcerpt;
        // A null topExcerpt adds 0, so a model without one hashes as if its excerpt hash were
        // zero.
        int withExcerpt = (result + (topExcerpt == null ? 0 : topExcerpt.hashCode())) * 31;
        ItemList2 excerpts = this.excerpts;
        int combined = HashUtils.addHash((withExcerpt + (excerpts == null ? 0 : excerpts.items.hashCode())) * 31, 31, discussionLabel);
        GeneratedMeta meta = this.meta;
        return combined + (meta != null ? meta.content.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommunityAiSummaryUiModel(summary=" + summary + ", topExcerpt=" + topExcerpt + ", excerpts=" + excerpts + ", discussionLabel="
                + discussionLabel + ", meta=" + meta + ")";
    }
}
