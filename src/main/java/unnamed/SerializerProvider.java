package unnamed;

/**
 * Supplies the serializer of the owning class.
 */
public final class SerializerProvider
{
    public SerializerProvider() {
        super();
    }

    /**
     * Always returns the same CodeSearchBookApiModelSerializer instance.
     */
    public final Serializer serializer() {
        return CodeSearchBookApiModelSerializer.INSTANCE;
    }
}
