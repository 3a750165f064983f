/*
 * Returns the shared UnsubscribeMediaRequestBodySerializer instance from its serializer method.
 */
package unnamed;

public final class ReportSerializerHolder {

    public final Serializer serializer() {
        return UnsubscribeMediaRequestBodySerializer.instance;
    }
}
