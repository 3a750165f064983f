/*
 * Supplies ShowFloatingButtonsForHomeRequestSerializer.INSTANCE as the serializer, the same
 * singleton on every call.
 */
package unnamed;

public final class ValueSerializerProvider {

    public final iia serializer() {
        return ShowFloatingButtonsForHomeRequestSerializer.INSTANCE;
    }
}
