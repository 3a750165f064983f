/*
 * Gives out the shared PageInfoSerializer.INSTANCE through serializer().
 */
package unnamed;

public final class PageInfoSerializerProvider {

    public final iia serializer() {
        return PageInfoSerializer.INSTANCE;
    }
}
