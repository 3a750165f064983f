package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The NEW badge of a main tab (serial name NEW, as IdPayloadSerializer gives it): its id only. */
@SerialName("NEW")
@Serializable(with = IdPayloadSerializer.class)
public final class LinkPayload implements RawPayload {
    public final String id;

    /** IdPayloadSerializer's constructor: bit 0 of seenMask must be set for id, else the missing field is reported. */
    public LinkPayload(int seenMask, String id) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, IdPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    public LinkPayload(String id) {
        this.id = id;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LinkPayload && Intrinsics.areEqual(this.id, ((LinkPayload) other).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
