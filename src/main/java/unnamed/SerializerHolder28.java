/*
 * Supplies the shared Serializer2.INSTANCE as its serializer.
 */
package unnamed;

public final class SerializerHolder28 {
    public final iia serializer() {
        return Serializer2.INSTANCE;
    }
}
