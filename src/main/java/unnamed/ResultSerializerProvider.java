/*
 * Supplies the shared ResultSerializer instance through serializer().
 */
package unnamed;

public final class ResultSerializerProvider {

    public final Serializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
