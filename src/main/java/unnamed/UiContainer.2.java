/*
 * Serializable container holding optional attributes and contents. Their presence is decided by a
 * bitmask, and equality is by both fields.
 */
package unnamed;

@Serializable
public final class UiContainer {
    public static final UiContainerCompanion Companion = new UiContainerCompanion();
    public final HomeFeedSlotRecommendKeywordsAttributes attributes;
    public final Contents5 contents;

    /**
     * Bit 1 keeps attributes and bit 2 keeps contents. For example, seen 2 leaves attributes null.
     */
    public UiContainer(int seen, HomeFeedSlotRecommendKeywordsAttributes attributes, Contents5 contents) {
        if ((seen & 1) == 0) {
            this.attributes = null;
        } else {
            this.attributes = attributes;
        }
        if ((seen & 2) == 0) {
            this.contents = null;
        } else {
            this.contents = contents;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UiContainer)) return false;
        UiContainer other = (UiContainer) object;
        if (!Equality.areEqual(this.attributes, other.attributes)) return false;
        return Equality.areEqual(this.contents, other.contents);
    }

    public final int hashCode() {
        int result = (this.attributes == null ? 0 : this.attributes.hashCode());
        final Contents5 contents = this.contents;
        // Contents adds the hash of its data field, so data must be non-null whenever contents is
        // present.
        return result * 31 + (contents == null ? 0 : contents.data.hashCode());
    }

    public final String toString() {
        return "Ui(attributes=" + this.attributes + ", contents=" + this.contents + ")";
    }

}
