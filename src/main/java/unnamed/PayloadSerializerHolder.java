/*
 * Hands out the shared ContentProgressEventApiModelSerializer instance through serializer().
 */
package unnamed;

public final class PayloadSerializerHolder {

    public final ModelSerializer serializer() {
        return ContentProgressEventApiModelSerializer.INSTANCE;
    }

    public PayloadSerializerHolder() {
    }
}
