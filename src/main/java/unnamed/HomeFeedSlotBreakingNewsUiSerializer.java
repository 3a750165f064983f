/*
 * Serializer for a two-field breaking-news UI model in which element 0, attributes, is optional
 * and nullable, and element 1, contents, is required. deserialize reads element indexes in any
 * order until the decoder signals the end, records in a bitmask which fields appeared, and passes
 * that mask with both values to BreakingNewsUiModel. serialize writes attributes only when it is
 * non-null or when defaults are requested, then always writes contents. Every call shares the one
 * descriptor built in the static block.
 */
package unnamed;

public final class HomeFeedSlotBreakingNewsUiSerializer implements GeneratedSerializer {

    public static final HomeFeedSlotBreakingNewsUiSerializer INSTANCE = new HomeFeedSlotBreakingNewsUiSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotBreakingNewsApiModel.Ui", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("attributes", true);
        // The boolean marks optionality, so attributes may be absent from input while contents may
        // not.
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Array order matches the descriptor indexes, and attributes is wrapped as nullable.
        return new Serializer[]{BuiltinSerializers.nullable(BreakingNewsAttributesSerializer.INSTANCE), HomeFeedSlotBreakingNewsContentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);

        int reading = 1;
        Contents2 contents = null;
        // Bit 1 is set when attributes is read and bit 2 when contents is read; input holding only
        // contents gives 2, and input holding both gives 3.
        int seenMask = 0;
        BreakingNewsAttributes attributes = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 from decodeElementIndex means no elements remain.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected instead of skipped.
                        UnknownFieldException.raise(index);
                        return null;
                    }
                    contents = (Contents2) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, HomeFeedSlotBreakingNewsContentsSerializer.INSTANCE, contents);
                    seenMask |= 2;
                } else {
                    attributes = (BreakingNewsAttributes) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BreakingNewsAttributesSerializer.INSTANCE, attributes);
                    seenMask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // A field missing from input arrives as null with its bit clear in the mask.
        return new BreakingNewsUiModel(seenMask, attributes, contents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BreakingNewsUiModel value = (BreakingNewsUiModel) obj;

        value.getClass();
        BreakingNewsAttributes attributes = value.attributes;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ElementWriter compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // A null attributes value is skipped unless the encoder asks for defaults.
        if (compositeEncoder.shouldWriteDefault(pluginGeneratedSerialDescriptor) || attributes != null) {
            compositeEncoder.writeNullableSerializable(pluginGeneratedSerialDescriptor, 0, BreakingNewsAttributesSerializer.INSTANCE, attributes);
        }

        // contents is written on every call, matching its required status in the descriptor.
        compositeEncoder.writeSerializable(pluginGeneratedSerialDescriptor, 1, HomeFeedSlotBreakingNewsContentsSerializer.INSTANCE, value.contents);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
