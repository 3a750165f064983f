/*
 * Returns the shared BadgeUiModelSerializer singleton on each serializer() call.
 */
package unnamed;

public final class BadgeUiModelCompanion {
    public final Serializer serializer() {
        return BadgeUiModelSerializer.INSTANCE;
    }
}
