/*
 * Serializable value that pairs a query string with a flag saying whether the query is forbidden.
 * The constructor takes a bitmask of the fields seen during decoding and will not build an
 * instance unless both fields are present. Equality, hashing and the text form all use both
 * fields.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class AgoraForbiddenKeyword {
    public static final AgoraForbiddenKeywordCompanion Companion = new AgoraForbiddenKeywordCompanion();
    public final boolean isForbidden;
    public final String query;

    public AgoraForbiddenKeyword(int seenMask, String query, boolean isForbidden) {
        // Both low bits must be set; for example, seenMask 1 gives 1 & 3 = 1, so the missing-field
        // helper runs with the serializer's descriptor.
        if(3 != (seenMask & 3)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seenMask, 3, AgoraForbiddenKeywordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.query = query;
        this.isForbidden = isForbidden;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AgoraForbiddenKeyword)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.query, ((AgoraForbiddenKeyword)other).query)) {
            return false;
        }
        return this.isForbidden == ((AgoraForbiddenKeyword)other).isForbidden;
    }

    @Override
    public final int hashCode() {
        // query is dereferenced directly, so it must be non-null.
        return Boolean.hashCode(this.isForbidden) + this.query.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "AgoraForbiddenKeywordApiModel(query=" + this.query + ", isForbidden=" + this.isForbidden + ")";
    }
}
