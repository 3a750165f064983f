/*
 * Region history entry with an id, three names and a timestamp, with value equality over all five
 * fields.
 */
package unnamed;

public final class RegionHistoryModel {
    public final String id;
    public final String name1;
    public final String name2;
    public final String name3;
    public final long timestamp;

    public RegionHistoryModel(String id, String name1, String name2, String name3, long timestamp) {
        // All four strings must be non-null; only the timestamp is left unchecked.
        NullChecks.checkAllNotNull(id, name1, name2, name3);
        this.id = id;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionHistoryModel)) {
            return false;
        }
        RegionHistoryModel other = (RegionHistoryModel) obj;
        return UiComposablesKt.areEqual(id, other.id) && UiComposablesKt.areEqual(name1, other.name1) && UiComposablesKt.areEqual(name2, other.name2) && UiComposablesKt.areEqual(name3, other.name3) && timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Starts from id hash * 31, mixes in name1, name2 and name3 in that order, then adds the
        // timestamp's Long hash.
        return Long.hashCode(timestamp) + HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(id.hashCode() * 31, 31, name1), 31, name2), 31, name3);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("RegionHistoryModel(id=", id, ", name1=", name1, ", name2=");
        StringBuilderUtils.appendAll(builder, name2, ", name3=", name3, ", timestamp=");
        // The timestamp is appended last, followed by the closing parenthesis.
        return FragmentEffectUtils.appendLongAndText(timestamp, ")", builder);
    }
}
