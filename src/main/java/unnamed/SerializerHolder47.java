/*
 * Supplies the single CloseWindowRequestSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder47 {
    public final Serializer serializer() {
        return CloseWindowRequestSerializer.INSTANCE;
    }
}
