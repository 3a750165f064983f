/*
 * Returns the shared NewsContentSerializer instance from its serializer method.
 */
package unnamed;

public final class ArticleSerializerHolder {

    public final Serializer serializer() {
        return NewsContentSerializer.instance;
    }
}
