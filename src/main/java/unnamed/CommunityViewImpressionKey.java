/*
 * Value key for one impression of a community view. Two keys are equal only when the id strings
 * match and both the screen type and the tracking type are the same references.
 */
package unnamed;

public final class CommunityViewImpressionKey {
    public final String id;
    public final ScreenType screenType;
    public final ImpressionType2 trackingType;

    public CommunityViewImpressionKey(String id, ScreenType screenType, ImpressionType2 trackingType) {
        // Rejects a null id with NullPointerException; screenType and trackingType are not checked
        // here, but hashCode dereferences them.
        id.getClass();
        this.id = id;
        this.screenType = screenType;
        this.trackingType = trackingType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityViewImpressionKey)) return false;
        CommunityViewImpressionKey that = (CommunityViewImpressionKey) other;
        return UiComposablesKt.areEqual(this.id, that.id)
                && this.screenType == that.screenType
                && this.trackingType == that.trackingType;
    }

    @Override
    public final int hashCode() {
        // Result is (id.hashCode() * 31 + screenType.hashCode()) * 31 + trackingType.hashCode(),
        // using the same field order as equals.
        return this.trackingType.hashCode() + ((this.screenType.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CommunityViewImpressionLogKeyModel(id=" + this.id + ", screenType=" + this.screenType + ", trackingType=" + this.trackingType + ")";
    }
}
