package unnamed;

public final class SerializerHolder12 {
    /**
     * Always returns the same shared instance, with no new serializer per call.
     */
    public final Serializer serializer() {
        return ModelSerializer12.INSTANCE;
    }
}
