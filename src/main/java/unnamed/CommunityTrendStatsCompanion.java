/*
 * Returns the shared CommunityTrendStatsSerializer.INSTANCE from serializer(); the class holds no
 * state.
 */
package unnamed;

public final class CommunityTrendStatsCompanion {
    public final iia serializer() {
        return CommunityTrendStatsSerializer.INSTANCE;
    }
}
