/*
 * serializer() returns the shared StateSerializer.INSTANCE each time it is called.
 */
package unnamed;

public final class StateSerializerProvider {
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
