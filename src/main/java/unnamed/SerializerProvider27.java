/*
 * Supplies the shared HomeFeedSlotWidgetSerializer instance whenever a TypeSerializer is
 * requested.
 */
package unnamed;

public final class SerializerProvider27 {
    public final TypeSerializer serializer() {
        return HomeFeedSlotWidgetSerializer.INSTANCE;
    }
}
