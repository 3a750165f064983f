/*
 * Immutable three-string value with equals and hashCode done field by field and a readable
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for an experiment key, id type and variation key; all three must be non-null.
 */
public final class TiaraAbModel {

    public final String experimentKey;
    public final String idType;
    public final String variationKey;

    public TiaraAbModel(final String experimentKey, final String idType, final String variationKey) {
        // getClass() on each argument throws NullPointerException for a null, which enforces the
        // non-null rule before any field is set.
        experimentKey.getClass();
        idType.getClass();
        variationKey.getClass();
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
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.experimentKey, model.experimentKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idType, model.idType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.variationKey, model.variationKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: for fields hashing to 1, 2 and 3, the result is
        // (1*31+2)*31+3 = 1026.
        int combined = (this.experimentKey.hashCode() * 31 + this.idType.hashCode()) * 31;
        return this.variationKey.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "TiaraABModel(experimentKey=" + this.experimentKey + ", idType=" + this.idType + ", variationKey="
                + this.variationKey + ")";
    }
}
