/*
 * Returns the shared HomeFeedSlotWidgetTableApiModelSerializer.INSTANCE from serializer on every
 * call.
 */
package unnamed;

public final class SerializerCompanion5 {
    public final iia serializer() {
        return HomeFeedSlotWidgetTableApiModelSerializer.INSTANCE;
    }
}
