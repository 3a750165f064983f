/*
 * Serializable value holding one flag, with equality, hashing and text form based only on that
 * flag.
 */
package unnamed;

@SerializableClass
public final class RecentSearchQueryValue {
    public static final RecentSearchQueryValueCompanion Companion = new RecentSearchQueryValueCompanion();
    public final boolean usingRecentSearchQuery;

    // Bit 0 of the mask must be set: the field is required.
    public RecentSearchQueryValue(int mask, boolean usingRecentSearchQuery) {
        if (1 == (mask & 1)) {
            this.usingRecentSearchQuery = usingRecentSearchQuery;
        } else {
            // Passes the mask, the required bit value 1 and the serializer descriptor to the
            // helper. The throw null that follows ends the branch with a NullPointerException even
            // if the helper returns. Mask 0 takes this branch; masks 1 and 3 keep the flag.
            ComposeUiUtils.throwUnknownFieldsByDescriptor(mask, 1, RecentSearchQueryValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentSearchQueryValue)) {
            return false;
        }
        RecentSearchQueryValue value = (RecentSearchQueryValue) other;
        return this.usingRecentSearchQuery == value.usingRecentSearchQuery;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.usingRecentSearchQuery);
    }

    @Override
    public final String toString() {
        // Renders as Value(usingRecentSearchQuery=true) or =false, without the class name.
        return StringBuilderUtils.concatBoolean("Value(usingRecentSearchQuery=", ")", this.usingRecentSearchQuery);
    }

    /**
     * Direct constructor with no mask check.
     */
    public RecentSearchQueryValue(boolean usingRecentSearchQuery) {
        this.usingRecentSearchQuery = usingRecentSearchQuery;
    }
}
