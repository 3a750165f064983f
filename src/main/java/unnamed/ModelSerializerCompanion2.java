/*
 * Returns the shared HomeFeedTooltipSerializer instance on every serializer call.
 */
package unnamed;

public final class ModelSerializerCompanion2 {
    public final iia serializer() {
        return HomeFeedTooltipSerializer.INSTANCE;
    }
}
