/*
 * Body holding an instance id and a push token, with value equality over both. The two-string
 * constructor rejects nulls through getClass. The int-mask constructor instead checks that both
 * fields were marked present.
 */
package unnamed;

@SerializableModel
public final class PushTokenBodyApiModel {
    public static final PushTokenBodyApiModelCompanion Companion = new PushTokenBodyApiModelCompanion();
    public final String instanceId;
    public final String pushToken;

    public PushTokenBodyApiModel(String instanceId, String pushToken) {
        instanceId.getClass();
        pushToken.getClass();
        this.instanceId = instanceId;
        this.pushToken = pushToken;
    }

    public PushTokenBodyApiModel(int i, String str, String str2) {
        // Bits 0 and 1 mark instanceId and pushToken as present. For example, i = 1 fails the
        // check, and the missing field is reported against the serializer's descriptor; throw null
        // runs only if that call returns.
        if (3 != (i & 3)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 3, PushTokenBodyApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.instanceId = str;
        this.pushToken = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushTokenBodyApiModel)) {
            return false;
        }
        PushTokenBodyApiModel pushTokenBodyApiModel = (PushTokenBodyApiModel) obj;
        if (!UiComposablesKt.areEqual(this.instanceId, pushTokenBodyApiModel.instanceId)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.pushToken, pushTokenBodyApiModel.pushToken);
    }

    @Override
    public final int hashCode() {
        // instanceId is weighted by 31, so swapping the two values changes the hash.
        return this.pushToken.hashCode() + (this.instanceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("PushTokenBodyApiModel(instanceId=", this.instanceId, ", pushToken=", this.pushToken, ")");
    }
}
