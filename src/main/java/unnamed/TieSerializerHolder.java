/*
 * Returns the shared serializer for recommended tag API models.
 */
package unnamed;

public final class TieSerializerHolder {
    public final Serializer serializer() {
        return RecommendTagsApiModelSerializer.SERIALIZER;
    }
}
