/*
 * Deserialized push status holding one flag, with value-based equality, hashing and a readable
 * string.
 */
package unnamed;

@WithSerializer
public final class GetPushStatusApiModel {
    public static final GetPushStatusApiModelCompanion Companion = new GetPushStatusApiModelCompanion();
    public final boolean isPushOn;

    /**
     * The serializer calls this with a mask of the fields it found. Any even mask, such as 0 or 2,
     * fails, while 1 or 3 passes because bit 0 is set.
     */
    public GetPushStatusApiModel(int i, boolean z) {
        // Bit 0 of the mask tells whether isPushOn was present.
        if (1 != (i & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, PushStatusSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isPushOn = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GetPushStatusApiModel) && this.isPushOn == ((GetPushStatusApiModel) obj).isPushOn;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isPushOn);
    }

    public String toString() {
        return StringBuilderUtils.wrap("GetPushStatusApiModel(isPushOn=", ")", this.isPushOn);
    }
}
