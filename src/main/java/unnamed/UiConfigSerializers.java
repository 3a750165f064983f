/*
 * Serializer provider whose serializer() returns the shared BirthdayDataSerializer instance.
 */
package unnamed;

public final class UiConfigSerializers {
    public final Serializer serializer() {
        return BirthdayDataSerializer.instance;
    }
}
