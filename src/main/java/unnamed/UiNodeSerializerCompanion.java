/*
 * Companion whose serializer() always returns the same serializer singleton.
 */
package unnamed;

public final class UiNodeSerializerCompanion {

    public final KSerializer serializer() {
        return InvalidUserTabOrderDataSerializer.INSTANCE;
    }
}
