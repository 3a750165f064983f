/*
 * Hands out the shared HomeHeaderIconAttributesSerializer instance on each serializer() call.
 */
package unnamed;

public final class RecommendKeywordsSlotModelSerializerHolder {

    public final Serializer serializer() {
        return HomeHeaderIconAttributesSerializer.INSTANCE;
    }

}
