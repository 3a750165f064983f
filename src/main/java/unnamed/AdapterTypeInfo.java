/*
 * Value object pairing a string resource id with an availability code, compared and hashed by both
 * fields. Code 1 prints as AVAILABLE and 2 as UNAVAILABLE; any other nonzero code is accepted but
 * prints as "null".
 */
package unnamed;

public final class AdapterTypeInfo {
    public final int nameResId;
    public final int availability;

    public AdapterTypeInfo(int nameResId, int availability2) {
        // A zero availability is rejected: throw null raises a NullPointerException before any
        // field is set.
        if (availability2 == 0) {
            throw null;
        }
        this.nameResId = nameResId;
        this.availability = availability2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AdapterTypeInfo) {
            AdapterTypeInfo adapterTypeInfo = (AdapterTypeInfo) other;
            if (this.nameResId != adapterTypeInfo.nameResId || this.availability != adapterTypeInfo.availability) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × nameResId plus the availability hash, so nameResId 5
        // contributes 155.
        return Hashing.enumHash(this.availability) + (Integer.hashCode(this.nameResId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdapterTypeInfo(nameResId=");
        sb.append(this.nameResId);
        sb.append(", availability=");
        int i = this.availability;
        sb.append(i != 1 ? i != 2 ? "null" : "UNAVAILABLE" : "AVAILABLE");
        sb.append(')');
        return sb.toString();
    }
}
