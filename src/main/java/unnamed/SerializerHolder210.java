/*
 * Hands out the shared HomeThemeHtmlApiModelSerializer singleton as its serializer.
 */
package unnamed;

public final class SerializerHolder210 {

    public final Serializer serializer() {
        return HomeThemeHtmlApiModelSerializer.INSTANCE;
    }
}
