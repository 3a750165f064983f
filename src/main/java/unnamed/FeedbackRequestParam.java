/*
 * Holds one request payload made of an id and a feedback type that defaults to
 * "NEGATIVE_FEEDBACK", and kotlinx serialization reads and writes it through the serializer named
 * in the annotation. Equality, hashing and the text form use only the id, so two values with the
 * same id but different types compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = FeedbackRequestParamSerializer.class)
public final class FeedbackRequestParam {
    public static final FeedbackRequestParamCompanion Companion = new FeedbackRequestParamCompanion();
    public final String feedbackType;
    public final String id;

    /**
     * Used by deserialization: bit 1 of the mask says id was present and bit 2 says feedbackType
     * was present. For example, i = 1 keeps str and sets the default type, i = 3 keeps both
     * strings, and i = 2 fails because id is required.
     */
    public FeedbackRequestParam(int i, String str, String str2) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FeedbackRequestParamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        if ((i & 2) == 0) {
            this.feedbackType = "NEGATIVE_FEEDBACK";
        } else {
            this.feedbackType = str2;
        }
    }

    public FeedbackRequestParam(String str) {
        // Throws NullPointerException on a null id before any field is set.
        str.getClass();
        this.id = str;
        this.feedbackType = "NEGATIVE_FEEDBACK";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackRequestParam)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((FeedbackRequestParam) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedbackRequestParamApiModel(id=" + this.id + ")";
    }
}
