/*
 * Returns the shared NestedModelSerializer singleton to callers that ask for a serializer.
 */
package unnamed;

public final class NestedModelSerializerProvider {
    public final ValueSerializer serializer() {
        return NestedModelSerializer.INSTANCE;
    }
}
