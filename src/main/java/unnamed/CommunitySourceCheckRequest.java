/*
 * Serializable request holding a list of ids, compared, hashed and printed by that list alone. The
 * (int, List) constructor serves the generated serializer and needs bit 0 of seen set, which marks
 * ids as present. The (List) constructor takes ids directly.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@shf
@SuppressLint("UnsafeOptInUsageError")
public final class CommunitySourceCheckRequest {

    public static final CommunitySourceCheckRequestCompanion Companion = new CommunitySourceCheckRequestCompanion();
    public static final zva[] $childSerializers = {f5n.b(w1b.PUBLICATION, new ie3(21))};
    public final List ids;

    public CommunitySourceCheckRequest(int seen, List ids) {
        // Example: seen 0 or 2 fails this check, and rlm.i is called with the serializer's
        // descriptor; seen 1 or 3 passes.
        if (1 != (seen & 1)) {
            rlm.i(seen, 1, CommunitySourceCheckRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunitySourceCheckRequest)) {
            return false;
        }
        CommunitySourceCheckRequest communitySourceCheckRequestApiModel = (CommunitySourceCheckRequest) other;
        if (!d5a.k(this.ids, communitySourceCheckRequestApiModel.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return cac.o("CommunitySourceCheckRequestApiModel(ids=", ")", this.ids);
    }

    public CommunitySourceCheckRequest(List ids) {
        // getClass() throws NullPointerException on a null list, so this constructor never stores
        // a null ids.
        ids.getClass();
        this.ids = ids;
    }
}
