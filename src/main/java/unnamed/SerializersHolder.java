/*
 * Every serializer() call returns the one shared SerializerImpl instance.
 */
package unnamed;

public final class SerializersHolder {
    public final Serializer serializer() {
        return SerializerImpl.instance;
    }
}
