/*
 * Supplies the shared HomeHeaderBotContentsSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class AttributesSerializerHolder {

    public final Serializer serializer() {
        return HomeHeaderBotContentsSerializer.INSTANCE;
    }
}
