/*
 * Returns the same static serializer instance on every call, typed as iia.
 */
package unnamed;

public final class Companion {
    public final iia serializer() {
        return CommunityRecommendTopicsApiModelSerializer.INSTANCE;
    }
}
