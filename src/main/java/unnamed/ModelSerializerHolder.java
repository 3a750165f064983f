package unnamed;

public final class ModelSerializerHolder {
    /**
     * Always returns the same shared instance, with no new serializer per call.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
