/*
 * Carries a push token and push version as a serializable value with field-wise equality. The
 * public constructor rejects null fields; the other takes a bitmask of the fields a decoder found
 * and accepts only when both are present.
 */
package unnamed;

@WithSerializer
public final class PushCreateApiModel {
    public static final PushCreateApiModelCompanion Companion = new PushCreateApiModelCompanion();
    public final String pushToken;
    public final String pushVersion;

    public PushCreateApiModel(int i, String pushToken, String pushVersion) {
        // Both low bits of i must be set; a mask of 1 or 2 lacks one field and takes the error
        // path with the serializer's descriptor.
        if (3 == (i & 3)) {
            this.pushToken = pushToken;
            this.pushVersion = pushVersion;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 3, PushCreateApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushCreateApiModel)) {
            return false;
        }
        PushCreateApiModel pushCreateApiModel = (PushCreateApiModel) obj;
        if (!UiComposablesKt.areEqual(this.pushToken, pushCreateApiModel.pushToken)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.pushVersion, pushCreateApiModel.pushVersion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so equal models hash alike.
        return this.pushVersion.hashCode() + (this.pushToken.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtils.join("PushCreateApiModel(pushToken=", this.pushToken, ", pushVersion=", this.pushVersion, ")");
    }

    /**
     * Either argument being null throws a NullPointerException before any field is set.
     */
    public PushCreateApiModel(String pushToken, String pushVersion) {
        pushToken.getClass();
        pushVersion.getClass();
        this.pushToken = pushToken;
        this.pushVersion = pushVersion;
    }
}
