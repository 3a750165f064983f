/*
 * Companion whose serializer method returns the shared CompanionSerializer2.INSTANCE.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final Serializer serializer() {
        return CompanionSerializer2.INSTANCE;
    }
}
