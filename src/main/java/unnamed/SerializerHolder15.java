package unnamed;

public final class SerializerHolder15 {

    /**
     * Always returns the shared GeneratedSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
