package unnamed;

/**
 * Value type for an experiment key, id type and variation key; all three go through
 * HashUtils.requireAll before being stored.
 */
public final class TiaraAbModel {

    public final String experimentKey;
    public final String idType;
    public final String variationKey;

    public TiaraAbModel(final String experimentKey, final String idType, final String variationKey) {
        HashUtils.requireAll(experimentKey, idType, variationKey);
        this.experimentKey = experimentKey;
        this.idType = idType;
        this.variationKey = variationKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TiaraAbModel)) {
            return false;
        } else {
            TiaraAbModel model = (TiaraAbModel) other;
            if (!Equality.areEqual(this.experimentKey, model.experimentKey)) {
                return false;
            } else if (!Equality.areEqual(this.idType, model.idType)) {
                return false;
            } else {
                return Equality.areEqual(this.variationKey, model.variationKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, in the order experimentKey, idType,
        // variationKey.
        int combined = HashUtils.combine(this.experimentKey.hashCode() * 31, 31, this.idType);
        return this.variationKey.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendSuffix(
                StringConcat.builderOf("TiaraABModel(experimentKey=", this.experimentKey, ", idType=", this.idType, ", variationKey="),
                this.variationKey,
                ")");
    }
}
