/*
 * Result of reading the home feed: a list of nodes and an optional user, built by a
 * serializer-style constructor that takes a presence bitmask so absent fields fall back to
 * defaults. Equality and hashing cover both fields.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@Serializable(with = HomeFeedResultSerializer.class)
@SuppressLint("UnsafeOptInUsageError")
public final class HomeFeedResultApiModel {
    public static final HomeFeedResultApiModelCompanion Companion = new HomeFeedResultApiModelCompanion();
    /**
     * One entry per property in declaration order: nodes needs a list serializer built from the
     * node serializer on first use, and user needs none, hence null. PUBLICATION mode lets
     * concurrent first reads each run the initializer but publishes one value.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(HomeFeedNodeApiModel.Companion.serializer())), null};
    public final List nodes;
    public final UserApiModel user;

    /**
     * Bit 0 of seen0 marks nodes present and bit 1 marks user. For seen0 = 1, nodes takes list and
     * user stays null; for seen0 = 0, nodes becomes an empty list even if list is non-null.
     */
    public HomeFeedResultApiModel(int seen0, List list, UserApiModel user) {
        if ((seen0 & 1) == 0) {
            this.nodes = CollectionsKt.emptyList();
        } else {
            this.nodes = list;
        }

        if ((seen0 & 2) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedResultApiModel)) {
            return false;
        }
        HomeFeedResultApiModel homeFeedResultApiModel = (HomeFeedResultApiModel) other;

        if (!Intrinsics.areEqual(this.nodes, homeFeedResultApiModel.nodes)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, homeFeedResultApiModel.user);
    }

    @Override
    public final int hashCode() {
        // user may be null and then contributes 0; nodes is hashed directly.
        int iHashCode = this.nodes.hashCode() * 31;
        UserApiModel userVar = this.user;
        return (iHashCode + (userVar == null ? 0 : userVar.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "HomeFeedResultApiModel(nodes=" + this.nodes + ", user=" + this.user + ", throwable=null)";
    }
}
