/*
 * Immutable result of a community trend-topics request that holds a title, a standard time string
 * and a list of items; the serialization constructor builds it, and it is compared, hashed and
 * printed field by field.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityTrendTopicsResultApiModel {
    public static final ModelCompanion Companion = new ModelCompanion();
    /**
     * Per-field serializer slots, in declaration order; only the third slot, for the items list,
     * is filled, and that serializer is created lazily through LazyFactory.
     */
    public static final KSerializerLazy[] serializers = {null, null, LazyFactory.of(ThreadSafetyMode.PUBLICATION, new SerializerInit(29))};
    public final List items;
    public final String standardTime;
    public final String title;

    public CommunityTrendTopicsResultApiModel(int i, String str, String str2, List list) {
        // All of bits 0 to 2 of the presence mask must be set (mask 7). For example, i = 5 gives 5
        // & 7 = 5, which is not 7, so the check fails and is reported through ComposeUiUtils with
        // the serializer's descriptor.
        if (7 != (i & 7)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 7, CommunityTrendTopicsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = str;
        this.standardTime = str2;
        this.items = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityTrendTopicsResultApiModel)) {
            return false;
        }
        CommunityTrendTopicsResultApiModel communityTrendTopicsResultApiModel = (CommunityTrendTopicsResultApiModel) obj;
        if (!UiComposablesKt.areEqual(this.title, communityTrendTopicsResultApiModel.title)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.standardTime, communityTrendTopicsResultApiModel.standardTime)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.items, communityTrendTopicsResultApiModel.items);
    }

    public int hashCode() {
        // Mixes title and standardTime through HashUtils.combine and adds the items hash, which
        // covers the same three fields that equals compares.
        return this.items.hashCode() + HashUtils.combine(this.title.hashCode() * 31, 31, this.standardTime);
    }

    public String toString() {
        return StringConcat.appendAndClose(StringConcat.prefixed("CommunityTrendTopicsResultApiModel(title=", this.title, ", standardTime=", this.standardTime, ", items="), this.items, ")");
    }
}
