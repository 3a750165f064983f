package unnamed;

public final class SerializerProvider20 {
    /**
     * Always returns the same shared instance, never a new serializer per call.
     */
    public final Serializer serializer() {
        return SerializerImpl20.INSTANCE;
    }
}
