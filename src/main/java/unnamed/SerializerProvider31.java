package unnamed;

/**
 * Hands out the shared ProvidedSerializer instance on every call.
 */
public final class SerializerProvider31 {
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
