/*
 * serializer() returns the shared SetPushDeviceSettingParamSerializer instance.
 */
package unnamed;

public final class LinkSerializerProvider {
    public LinkSerializerProvider() {
    }

    public final iia serializer() {
        return SetPushDeviceSettingParamSerializer.INSTANCE;
    }
}
