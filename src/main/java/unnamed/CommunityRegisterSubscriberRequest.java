/*
 * Request body with subscriber id, target id and target type, marked for serialization with
 * WithSerializer. One constructor serves deserialization and checks a presence mask against
 * RequestSerializer's descriptor. The other is for callers and fixes targetType to "USER". equals
 * and hashCode use all three fields, and toString labels the text
 * CommunityRegisterSubscriberRequestApiModel.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityRegisterSubscriberRequest {

    public static final RequestCompanion Companion = new RequestCompanion();

    public final String subscriberId;
    public final String targetId;
    public final String targetType;

    // Deserialization constructor: all three fields must be present in the mask
    public CommunityRegisterSubscriberRequest(String subscriberId, int mask, String targetId, String targetType) {
        // The low three bits must all be set. For example, mask 5 (binary 101) gives 5 & 7 = 5,
        // not 7, so the missing-field error is raised.
        if (7 != (mask & 7)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(mask, 7, RequestSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so construction never completes with a field missing.
            throw null;
        }
        this.subscriberId = subscriberId;
        this.targetId = targetId;
        this.targetType = targetType;
    }

    public CommunityRegisterSubscriberRequest(String subscriberId, String targetId) {
        this.subscriberId = subscriberId;
        this.targetId = targetId;
        // This path always sends the literal "USER"; only the deserialization constructor can
        // carry another target type.
        this.targetType = "USER";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityRegisterSubscriberRequest)) {
            return false;
        }
        CommunityRegisterSubscriberRequest communityRegisterSubscriberRequest = (CommunityRegisterSubscriberRequest) obj;
        return Equality.areEqual(this.subscriberId, communityRegisterSubscriberRequest.subscriberId) && Equality.areEqual(this.targetId, communityRegisterSubscriberRequest.targetId) && Equality.areEqual(this.targetType, communityRegisterSubscriberRequest.targetType);
    }

    @Override
    public final int hashCode() {
        // subscriberId and targetType have hashCode called directly, so both must be non-null for
        // hashing to work.
        int hash = StringHashing.combine(this.subscriberId.hashCode() * 31, 31, this.targetId);
        return this.targetType.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label differs from the class name, so log text shows
        // CommunityRegisterSubscriberRequestApiModel.
        return StringBuilderUtils.finish(StringConcat.concatFields("CommunityRegisterSubscriberRequestApiModel(subscriberId=", this.subscriberId, ", targetId=", this.targetId,
                ", targetType="), this.targetType, ")");
    }
}
