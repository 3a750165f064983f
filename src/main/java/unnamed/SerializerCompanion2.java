/*
 * Returns the one shared SerializerImpls instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final iia serializer() {
        return SerializerImpls.INSTANCE;
    }
}
