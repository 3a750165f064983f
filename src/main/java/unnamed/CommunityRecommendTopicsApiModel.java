/*
 * Value holder for a title and a list of topics, filled by a constructor that takes a bitmask of
 * present fields. Equality, hashing and toString all use both fields. childSerializers has no
 * entry in the title slot and a lazily created serializer for the topics list.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class CommunityRecommendTopicsApiModel {

    public static final CommunityRecommendTopicsApiModelCompanion Companion = new CommunityRecommendTopicsApiModelCompanion();

    public static final KSerializerLazy[] childSerializers = {null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda(16))};

    public final String title;
    public final List topics;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityRecommendTopicsApiModel)) {
            return false;
        }
        CommunityRecommendTopicsApiModel other = (CommunityRecommendTopicsApiModel) obj;
        if (!UiComposablesKt.areEqual(this.title, other.title)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.topics, other.topics);
    }

    @Override
    public final int hashCode() {
        // Computes title hash × 31 + topics hash. A null title or topics list would throw a
        // NullPointerException here.
        return this.topics.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CommunityRecommendTopicsApiModel(title=" + this.title + ", topics=" + this.topics + ")";
    }

    public CommunityRecommendTopicsApiModel(int i, String str, List list) {
        // Bits 0 and 1 mark title and topics as present, and both are required: i = 3 or i = 7
        // passes, while i = 1 or i = 2 goes to the error branch.
        if (3 == (i & 3)) {
            this.title = str;
            this.topics = list;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 3, CommunityRecommendTopicsApiModelSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so construction never finishes with the fields unset.
            throw null;
        }
    }
}
