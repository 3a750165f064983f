/*
 * Serializes a UiModel2 as a structure with one required element, attributes, at index 0, and
 * hands its contents to HomeHeaderIconAttributesSerializer. The static block creates the single
 * INSTANCE and the descriptor once. deserialize loops over element indices, notes whether
 * attributes arrived, and builds UiModel2 from that flag and the value. serialize writes the
 * element unconditionally.
 */
package unnamed;

public final class HomeHeaderIconUiSerializer implements GeneratedSerializer {

    public static final HomeHeaderIconUiSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeHeaderIconUiSerializer homeHeaderIconUiSerializer = new HomeHeaderIconUiSerializer();
        INSTANCE = homeHeaderIconUiSerializer;
        PluginGeneratedSerialDescriptor
                pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.header.attributes.icon.HomeHeaderIconDaumBotApiModel.Ui", homeHeaderIconUiSerializer, 1);
        // false marks attributes as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // One child serializer matches the single element at index 0.
        return new Serializer[]{HomeHeaderIconAttributesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeHeaderIconUiSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        HomeHeaderIconAttributesApiModel attributes = null;
        boolean reading = true;
        // Set to 1 once attributes has been read. If the input leaves it out, it stays 0, and
        // UiModel2 receives 0 along with a null attributes.
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // An unknown index ends decoding through raise; the null return is reached
                    // only if raise comes back without throwing.
                    UnknownFieldException.raise(index);
                    return null;
                }
                attributes = (HomeHeaderIconAttributesApiModel) composite.decodeSerializableElement(descriptor, 0, HomeHeaderIconAttributesSerializer.INSTANCE, attributes);
                i = 1;
            }
        }
        composite.endStructure(descriptor);
        return new UiModel2(i, attributes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UiModel2 uiModel2 = (UiModel2) obj;
        SerialDescriptor descriptor = HomeHeaderIconUiSerializer.descriptor;
        ElementWriter
                composite = encoder.beginStructure(descriptor);
        // Written with no default check, because the element is required.
        composite.writeSerializable(descriptor, 0, HomeHeaderIconAttributesSerializer.INSTANCE, uiModel2.attributes);
        composite.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
