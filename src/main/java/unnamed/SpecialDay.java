/*
 * Immutable content item for a special-day entry: id, optional images above and below, target URL,
 * optional content description and an impression-log key, with field-wise equals, hashCode and
 * toString. getContentDescription exposes the description, which may be null.
 */
package unnamed;

public final class SpecialDay implements ContentItem {
    public final ValidityPair aboveImage;
    public final ValidityPair belowImage;
    public final String contentDescription;
    public final long id;
    public final ViewImpressionLogKey viewImpressionLogKey;
    public final String url;

    public SpecialDay(long id, ValidityPair aboveImage, ValidityPair belowImage, String url, String contentDescription, ViewImpressionLogKey viewImpressionLogKey) {
        this.id = id;
        this.aboveImage = aboveImage;
        this.belowImage = belowImage;
        this.url = url;
        this.contentDescription = contentDescription;
        this.viewImpressionLogKey = viewImpressionLogKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpecialDay) {
            SpecialDay specialDay = (SpecialDay) obj;
            // Images and contentDescription may be null and go through areEqual; url and
            // viewImpressionLogKey use equals and must be non-null on this object.
            if (this.id == specialDay.id && UiComposablesKt.areEqual(this.aboveImage, specialDay.aboveImage) && UiComposablesKt.areEqual(this.belowImage, specialDay.belowImage) && this.url.equals(specialDay.url) && UiComposablesKt.areEqual(this.contentDescription, specialDay.contentDescription) && this.viewImpressionLogKey.equals(specialDay.viewImpressionLogKey)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.ContentItem
    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final int hashCode() {
        // Combines the fields in equals order with a factor of 31, counting a null image or
        // description as 0; only the slotKey of viewImpressionLogKey enters the hash.
        int iHashCode = Long.hashCode(this.id) * 31;
        ValidityPair aboveImage = this.aboveImage;
        int iHashCode2 = (iHashCode + (aboveImage == null ? 0 : aboveImage.hashCode())) * 31;
        ValidityPair belowImage = this.belowImage;
        int iCombineWithString = HashUtils.combineWithString((iHashCode2 + (belowImage == null ? 0 : belowImage.hashCode())) * 31, 31, this.url);
        String str = this.contentDescription;
        return this.viewImpressionLogKey.slotKey.hashCode() + ((iCombineWithString + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "SpecialDay(id=" + this.id + ", aboveImage=" + this.aboveImage + ", belowImage=" + this.belowImage + ", url=" + this.url
                + ", contentDescription=" + this.contentDescription + ", viewImpressionLogKey=" + this.viewImpressionLogKey + ")";
    }
}
