/*
 * Hands out the shared UiModelSerializer instance; every call returns that same object.
 */
package unnamed;

public final class UiSerializerProvider {
    public final iia serializer() {
        return UiModelSerializer.INSTANCE;
    }
}
