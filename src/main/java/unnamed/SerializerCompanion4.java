package unnamed;

/**
 * Returns the shared serializer instance on every call.
 */
public final class SerializerCompanion4 {
    public final Serializer serializer() {
        return HomeFeedSlotLoginSerializer.INSTANCE;
    }
}
