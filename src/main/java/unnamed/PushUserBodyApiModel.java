/*
 * Request body carrying a single instanceId. equals and hashCode depend only on that field, and
 * the mask constructor rebuilds the object from decoded input.
 */
package unnamed;

@shf
public final class PushUserBodyApiModel {
    public static final CompanionSerializerProvider Companion = new CompanionSerializerProvider();
    public final String instanceId;

    public PushUserBodyApiModel(String instanceId) {
        this.instanceId = instanceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushUserBodyApiModel)) {
            return false;
        }
        if (!d5a.k(this.instanceId, ((PushUserBodyApiModel) obj).instanceId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Assumes instanceId is non-null, because hashCode is called on it directly.
        return this.instanceId.hashCode();
    }

    public final String toString() {
        return FragmentEffectUtils.concatThree("PushUserBodyApiModel(instanceId=", this.instanceId, ")");
    }

    public PushUserBodyApiModel(int seenMask, String instanceId) {
        // Bit 1 marks instanceId as read. With mask 0, rlm.i gets the mask, the required bits 1
        // and the descriptor, and then throw null stops construction.
        if (1 == (seenMask & 1)) {
            this.instanceId = instanceId;
        } else {
            rlm.i(seenMask, 1, PushUserBodyApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
