/*
 * Serializable model holding a list of available ids, with a lazily built serializer for its
 * single list field. Equality, hashing and the string form depend only on that list.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class CommunitySourceCheckApiModel {
    public static final CommunitySourceCheckCompanion Companion = new CommunitySourceCheckCompanion();
    public static final KSerializerLazy[] childSerializers;
    public final List availableIds;

    public CommunitySourceCheckApiModel(int i, List list) {
        // Bit 0 of the mask says whether availableIds was present. When it is clear, the field
        // falls back to the empty list whatever list is passed; for example, mask 0 always gives
        // an empty list.
        if ((i & 1) == 0) {
            this.availableIds = EmptyList.INSTANCE;
        } else {
            this.availableIds = list;
        }
    }

    static {
        SerializerFactory serializerFactory = new SerializerFactory(20);
        // PUBLICATION mode lets concurrent first accesses each run the factory, and only the first
        // value published is kept.
        childSerializers = new KSerializerLazy[]{LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, serializerFactory)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunitySourceCheckApiModel)) {
            return false;
        }
        CommunitySourceCheckApiModel other = (CommunitySourceCheckApiModel) obj;
        if (!UiComposablesKt.areEqual(this.availableIds, other.availableIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.availableIds.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithList("CommunitySourceCheckApiModel(availableIds=", ")", this.availableIds);
    }
}
