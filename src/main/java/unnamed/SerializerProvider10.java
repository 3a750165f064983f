/*
 * Returns the shared FortuneWidgetUiSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerProvider10 {
    public final KSerializer serializer() {
        return FortuneWidgetUiSerializer.INSTANCE;
    }
}
