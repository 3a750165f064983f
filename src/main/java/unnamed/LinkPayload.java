package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The NEW badge of a main tab (serial name NEW, as IdPayloadSerializer gives it): its id only. */
public final class LinkPayload implements RawPayload {
    public final String id;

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
