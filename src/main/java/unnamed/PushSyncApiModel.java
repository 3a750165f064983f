/*
 * Serializable request body holding three required strings: instance id, push token and push
 * version. The constructor used by the serializer checks a bitmask of the fields seen while
 * decoding; the plain constructor checks its arguments with checkAllNotNull. Equality, hashing and
 * toString cover all three fields.
 */
package unnamed;

@Serializable
public final class PushSyncApiModel {

    public static final PushSyncApiModelCompanion Companion = new PushSyncApiModelCompanion();

    public final String instanceId;

    public final String pushToken;

    public final String pushVersion;

    // Used by the generated serializer; all three fields are required
    public PushSyncApiModel(String instanceId, int seenFields, String pushToken, String pushVersion) {
        // Mask 7 requires the bit values 1, 2 and 4 together; for example, seenFields 5 lacks 2,
        // so decoding fails with a missing-field exception.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, PushSyncApiModelSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; throw null only lets the compiler treat
            // this branch as ending here.
            throw null;
        }
        this.instanceId = instanceId;
        this.pushToken = pushToken;
        this.pushVersion = pushVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushSyncApiModel)) {
            return false;
        }
        PushSyncApiModel pushSyncApiModel = (PushSyncApiModel) other;
        return Intrinsics.areEqual(this.instanceId, pushSyncApiModel.instanceId) && Intrinsics.areEqual(this.pushToken, pushSyncApiModel.pushToken) && Intrinsics.areEqual(this.pushVersion, pushSyncApiModel.pushVersion);
    }

    @Override
    public int hashCode() {
        // The instance id and push token are folded in first with multiplier 31, and the push
        // version hash is added last.
        int hash = Outlines.hashStep(this.instanceId.hashCode() * 31, 31, this.pushToken);
        return this.pushVersion.hashCode() + hash;
    }

    @Override
    public String toString() {
        return BuilderOutlines.appendAndBuild(ConcatOutlines.startBuilder("PushSyncApiModel(instanceId=", this.instanceId, ", pushToken=", this.pushToken, ", pushVersion="), this.pushVersion, ")");
    }

    public PushSyncApiModel(String instanceId, String pushToken, String pushVersion) {
        Outlines.checkAllNotNull(instanceId, pushToken, pushVersion);
        this.instanceId = instanceId;
        this.pushToken = pushToken;
        this.pushVersion = pushVersion;
    }
}
