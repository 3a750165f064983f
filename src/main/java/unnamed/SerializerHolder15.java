package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {

    /**
     * Always returns the shared HomeHeaderAttributesSerializer instance, never a new one.
     */
    public final KSerializer<HomeHeaderAttributes> serializer() {
        return HomeHeaderAttributesSerializer.INSTANCE;
    }
}
