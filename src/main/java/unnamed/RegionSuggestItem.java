/*
 * Immutable region suggestion made of a full name, a region id and three name parts, compared by
 * value.
 */
package unnamed;

public final class RegionSuggestItem {
    public final String fullName;
    public final String name1;
    public final String name2;
    public final String name3;
    public final String regionId;

    public RegionSuggestItem(String fullName, String regionId, String name1, String name2, String name3) {
        this.fullName = fullName;
        this.regionId = regionId;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionSuggestItem)) {
            return false;
        }
        RegionSuggestItem regionSuggestItem = (RegionSuggestItem) obj;
        // Each field of this object is dereferenced directly, so all five must be non-null or
        // equals throws NullPointerException.
        if (!this.fullName.equals(regionSuggestItem.fullName) || !this.regionId.equals(regionSuggestItem.regionId) || !this.name1.equals(regionSuggestItem.name1) || !this.name2.equals(regionSuggestItem.name2) || !this.name3.equals(regionSuggestItem.name3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from fullName's hash times 31, lets HashUtils.combine fold in regionId, name1 and
        // name2 with 31, and adds name3's hash last. It covers the same five fields that equals
        // compares.
        return this.name3.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(this.fullName.hashCode() * 31, 31, this.regionId), 31, this.name1), 31, this.name2);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.start("RegionSuggestItem(fullName=", this.fullName, ", regionId=", this.regionId, ", name1=");
        StringBuilderUtils.appendFields(builder, this.name1, ", name2=", this.name2, ", name3=");
        return StringBuilderUtils.finish(builder, this.name3, ")");
    }
}
