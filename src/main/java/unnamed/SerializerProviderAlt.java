/*
 * serializer() returns the shared PostSerializers instance.
 */
package unnamed;

public final class SerializerProviderAlt {

    public final Serializer serializer() {
        return PostSerializers.INSTANCE;
    }
}
