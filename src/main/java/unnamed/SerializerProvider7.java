/*
 * Returns SerializerProvider2.INSTANCE whenever serializer() is called.
 */
package unnamed;

public final class SerializerProvider7 {

    public final Serializer serializer()
    {
        return SerializerProvider2.INSTANCE;
    }
}
