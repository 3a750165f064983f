/*
 * Immutable record of seven string fields and a HomeFeedTiaraModel, with equals, hashCode and
 * toString covering all eight fields in declaration order.
 */
package unnamed;

public final class LoopItemModel {
    public final String contentId;
    public final String vid;
    public final String title;
    public final String contentUrl;
    public final String thumbnailUrl;
    public final String sourceName;
    public final String sourceImageUrl;
    public final HomeFeedTiaraModel tiara;

    /**
     * All arguments must be non-null, because equals and hashCode call methods on every field and
     * would throw NullPointerException otherwise.
     */
    public LoopItemModel(String contentId, String vid, String title, String contentUrl, String thumbnailUrl, String sourceName, String sourceImageUrl, HomeFeedTiaraModel homeFeedTiaraModel) {
        this.contentId = contentId;
        this.vid = vid;
        this.title = title;
        this.contentUrl = contentUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.sourceName = sourceName;
        this.sourceImageUrl = sourceImageUrl;
        this.tiara = homeFeedTiaraModel;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares field by field and stops at the first difference; an argument that is null
            // or not a LoopItemModel gives false.
            return (obj instanceof LoopItemModel) && this.contentId.equals(((LoopItemModel) obj).contentId) && this.vid.equals(((LoopItemModel) obj).vid) && this.title.equals(((LoopItemModel) obj).title) && this.contentUrl.equals(((LoopItemModel) obj).contentUrl) && this.thumbnailUrl.equals(((LoopItemModel) obj).thumbnailUrl) && this.sourceName.equals(((LoopItemModel) obj).sourceName) && this.sourceImageUrl.equals(((LoopItemModel) obj).sourceImageUrl) && this.tiara.equals(((LoopItemModel) obj).tiara);
        }
        return true;
    }

    public int hashCode() {
        // Each HashUtils.hashCombine step receives the running hash, the multiplier 31 and the
        // next string. The tiara's hash is added last without a further multiply.
        int hash = HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(this.contentId.hashCode() * 31, 31, this.vid), 31, this.title), 31, this.contentUrl), 31, this.thumbnailUrl), 31, this.sourceName), 31, this.sourceImageUrl);
        return this.tiara.hashCode() + hash;
    }

    public String toString() {
        // The StringBuilder from StringConcat.concatFive is extended by two appendFields calls and
        // then by direct appends for the remaining fields.
        StringBuilder val = StringConcat.concatFive("LoopItemModel(contentId=", this.contentId, ", vid=", this.vid, ", title=");
        StringBuilderUtils.appendFields(val, this.title, ", contentUrl=", this.contentUrl, ", thumbnailUrl=");
        StringBuilderUtils.appendFields(val, this.thumbnailUrl, ", sourceName=", this.sourceName, ", sourceImageUrl=");
        val.append(this.sourceImageUrl);
        val.append(", tiara=");
        val.append(this.tiara);
        val.append(")");
        return val.toString();
    }
}
