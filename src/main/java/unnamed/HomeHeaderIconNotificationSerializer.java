/*
 * Serializes the notification icon UI model as a structure with one required element, attributes,
 * and delegates that element to the attributes serializer. The descriptor is built once in the
 * static block and shared by every call. INSTANCE is declared first so that it is already assigned
 * when that block hands it to the descriptor.
 */
package unnamed;

public final class HomeHeaderIconNotificationSerializer implements GeneratedSerializer {
    public static final HomeHeaderIconNotificationSerializer INSTANCE = new HomeHeaderIconNotificationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.icon.HomeHeaderIconNotificationApiModel.Ui", INSTANCE, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{HomeHeaderIconAttributesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        AttributesModel attributes = null;
        // Reads elements until decodeElementIndex returns -1. Index 0 decodes attributes, passing
        // the previous value as the starting point, and any other index is rejected as an unknown
        // field.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                attributes = (AttributesModel) beginStructure.decodeSerializableElement(descriptor2, 0, HomeHeaderIconAttributesSerializer.INSTANCE, attributes);
                i = 1;
            } else {
                SerializationErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // i is the seen-fields mask, 1 when attributes was read and 0 otherwise; it is passed to
        // the constructor with the possibly null value.
        return new HomeHeaderIconNotificationUi(i, attributes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeHeaderIconNotificationUi value = (HomeHeaderIconNotificationUi) obj;
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.writeSerializable(descriptor2, 0, HomeHeaderIconAttributesSerializer.INSTANCE, value.attributes);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
