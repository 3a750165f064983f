/*
 * Supplies OpenVoiceSearchParamSerializer.INSTANCE as the serializer, the same singleton on every
 * call.
 */
package unnamed;

public final class ObjectSerializerProvider {

    public final iia serializer() {
        return OpenVoiceSearchParamSerializer.INSTANCE;
    }
}
