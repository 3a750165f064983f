/*
 * Immutable record of one flower history entry, with equality, hashing and a readable string form
 * based on its values. All seven fields take part in equals, hashCode and toString.
 */
package unnamed;

public final class FlowerHistoryModel {
    public final int id;
    public final int flowerId;

    public final String flowerName;

    public final String scientificName;

    public final String flowerLang;

    public final String timestamp;

    public final String url;

    /**
     * The parameter order differs from the field order: the two name strings come before the ids,
     * so positional callers must follow this order.
     */
    public FlowerHistoryModel(
            String flowerName,
            String scientificName,
            int id,
            int flowerId,
            String flowerLang,
            String timestamp,
            String url
    ) {
        super();
        this.id = id;
        this.flowerId = flowerId;
        this.flowerName = flowerName;
        this.scientificName = scientificName;
        this.flowerLang = flowerLang;
        this.timestamp = timestamp;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlowerHistoryModel)) return false;
        FlowerHistoryModel other = (FlowerHistoryModel) obj;
        // The string fields are expected to be non-null, because equals is called on this object's
        // values.
        return this.id == other.id
                && this.flowerId == other.flowerId
                && this.flowerName.equals(other.flowerName)
                && this.scientificName.equals(other.scientificName)
                && this.flowerLang.equals(other.flowerLang)
                && this.timestamp.equals(other.timestamp)
                && this.url.equals(other.url);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the helpers and ends by
        // adding the url hash, so equal models hash the same.
        int result = Integer.hashCode(this.id);
        result = StringBuilderUtils.hashInt(this.flowerId, result * 31, 31);
        result = HashUtils.hashString(result, 31, this.flowerName);
        result = HashUtils.hashString(result, 31, this.scientificName);
        result = HashUtils.hashString(result, 31, this.flowerLang);
        result = HashUtils.hashString(result, 31, this.timestamp);
        return result + this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Yields FlowerHistoryModel(id=…, flowerId=…, flowerName=…, scientificName=…,
        // flowerLang=…, timestamp=…, url=…), with each label emitted before its value.
        StringBuilder builder = StringConcat.startBuilder(this.id, this.flowerId, "FlowerHistoryModel(id=", ", flowerId=", ", flowerName=");
        StringBuilderUtils.appendPair(builder, this.flowerName, ", scientificName=", this.scientificName, ", flowerLang=");
        StringBuilderUtils.appendPair(builder, this.flowerLang, ", timestamp=", this.timestamp, ", url=");
        return StringBuilderUtils.appendAndBuild(builder, this.url, ")");
    }
}
