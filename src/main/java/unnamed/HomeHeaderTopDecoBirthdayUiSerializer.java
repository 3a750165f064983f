/*
 * Serializer for HomeHeaderTopDecoBirthdayUi, with two required elements: attributes at index 0
 * and contents at index 1, each handled by its own nested serializer. The static block builds the
 * INSTANCE and a descriptor listing both elements in that order. deserialize loops over decoded
 * indices, fills locals and records which were seen in a bitmask, then passes everything to the
 * constructor. serialize writes both fields in index order using the same nested serializers.
 */
package unnamed;

public final class HomeHeaderTopDecoBirthdayUiSerializer implements GeneratedSerializer {
    public static final HomeHeaderTopDecoBirthdayUiSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{HomeHeaderTopDecoAttributesSerializer.INSTANCE, HomeHeaderTopDecoContentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = true;
        // Bit 1 marks attributes and bit 2 marks contents; for example, reading both gives 3, and
        // reading only contents gives 2.
        int i = 0;
        HomeHeaderTopDecoAttributes homeHeaderTopDecoAttributes = null;
        HomeHeaderTopDecoContents homeHeaderTopDecoContents = null;
        SerialDescriptor descriptor = HomeHeaderTopDecoBirthdayUiSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed along as the previous value, so a repeated index is
                // decoded together with what was already read.
                homeHeaderTopDecoAttributes = (HomeHeaderTopDecoAttributes) beginStructure.decodeSerializableElement(descriptor, 0, HomeHeaderTopDecoAttributesSerializer.INSTANCE, homeHeaderTopDecoAttributes);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                homeHeaderTopDecoContents = (HomeHeaderTopDecoContents) beginStructure.decodeSerializableElement(descriptor, 1, HomeHeaderTopDecoContentsSerializer.INSTANCE, homeHeaderTopDecoContents);
                i |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to throwUnknownField, and null is returned
                // after it.
                UnknownFieldErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // Missing elements reach the constructor as null, and the mask shows which ones were
        // absent.
        return new HomeHeaderTopDecoBirthdayUi(i, homeHeaderTopDecoAttributes, homeHeaderTopDecoContents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeHeaderTopDecoBirthdayUi resp = (HomeHeaderTopDecoBirthdayUi) obj;
        resp.getClass();
        SerialDescriptor descriptor = HomeHeaderTopDecoBirthdayUiSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writing order must match the descriptor indices that deserialize relies on.
        beginStructure.encodeSerializableElement(descriptor, 0, HomeHeaderTopDecoAttributesSerializer.INSTANCE, resp.attributes);
        beginStructure.encodeSerializableElement(descriptor, 1, HomeHeaderTopDecoContentsSerializer.INSTANCE, resp.contents);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return AbstractInteractivePlayer.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        HomeHeaderTopDecoBirthdayUiSerializer homeHeaderTopDecoBirthdayUiSerializer = new HomeHeaderTopDecoBirthdayUiSerializer();
        INSTANCE = homeHeaderTopDecoBirthdayUiSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoBirthdayApiModel.Ui", homeHeaderTopDecoBirthdayUiSerializer, 2);
        // Element names and order here define indices 0 and 1 for both directions.
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
