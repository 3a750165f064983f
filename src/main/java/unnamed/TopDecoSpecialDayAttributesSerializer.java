/*
 * Serializes the top-decoration special-day attributes: six optional, nullable elements, namely
 * expires, url, aboveImage, belowImage, a11y and tiara. deserialize takes element indexes in
 * whatever order the decoder yields them, keeps each value in a local, marks each index it reads
 * in a bitmask, and builds TopDecoSpecialDayAttributes from the mask and values. serialize writes
 * each field only when it is non-null or the encoder asks for defaults. Indexes 0 to 5 must line
 * up across the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

public final class TopDecoSpecialDayAttributesSerializer implements GeneratedSerializer {
    public static final TopDecoSpecialDayAttributesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TopDecoSpecialDayAttributesSerializer topDecoSpecialDayAttributesSerializer = new TopDecoSpecialDayAttributesSerializer();
        INSTANCE = topDecoSpecialDayAttributesSerializer;
        // The count 6 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoSpecialDayApiModel.Attributes", topDecoSpecialDayAttributesSerializer, 6);
        // Each element is marked optional, so an empty object decodes to all nulls with a mask of
        // 0.
        pluginGeneratedSerialDescriptor.addElement("expires", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("aboveImage", true);
        pluginGeneratedSerialDescriptor.addElement("belowImage", true);
        pluginGeneratedSerialDescriptor.addElement("a11y", true);
        pluginGeneratedSerialDescriptor.addElement("tiara", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow index order; the three strings share one StringSerializer and both images
        // share DecodingResultSerializer.SERIALIZER, each wrapped as nullable.
        return new Serializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(DecodingResultSerializer.SERIALIZER), BuiltinSerializers.getNullable(DecodingResultSerializer.SERIALIZER), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(TiaraSerializer.SERIALIZER)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String expires = null;
        String url = null;
        String a11y = null;
        HomeThemeImageApiModel aboveImage = null;
        HomeThemeImageApiModel belowImage = null;
        Tiara tiara = null;
        // Bit values are 1 expires, 2 url, 4 aboveImage, 8 belowImage, 16 a11y and 32 tiara; input
        // with only url and tiara ends with seen = 34.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated element is
                    // decoded with the earlier one in hand.
                    expires = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, expires);
                    seen |= 1;
                    break;
                case 1:
                    url = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
                    seen |= 2;
                    break;
                case 2:
                    aboveImage = (HomeThemeImageApiModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, DecodingResultSerializer.SERIALIZER, aboveImage);
                    seen |= 4;
                    break;
                case 3:
                    belowImage = (HomeThemeImageApiModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DecodingResultSerializer.SERIALIZER, belowImage);
                    seen |= 8;
                    break;
                case 4:
                    a11y = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, a11y);
                    seen |= 16;
                    break;
                case 5:
                    tiara = (Tiara) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, TiaraSerializer.SERIALIZER, tiara);
                    seen |= 32;
                    break;
                default:
                    // Indexes other than -1 and 0 to 5 go to throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow index order, with both images before a11y, unlike the order in which
        // the locals were declared.
        return new TopDecoSpecialDayAttributes(seen, expires, url, aboveImage, belowImage, a11y, tiara);
    }

    @Override // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TopDecoSpecialDayAttributes attributes = (TopDecoSpecialDayAttributes) obj;
        // Fields are read into locals in reverse, but writing still goes in index order, 0 to 5.
        Tiara tiara = attributes.tiara;
        String a11y = attributes.a11y;
        HomeThemeImageApiModel belowImage = attributes.belowImage;
        HomeThemeImageApiModel aboveImage = attributes.aboveImage;
        String url = attributes.url;
        String expires = attributes.expires;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // A null field is omitted unless defaults are requested; since every element is optional,
        // an omitted one decodes back to null.
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || expires != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, expires);
        }
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || url != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
        }
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || aboveImage != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 2, DecodingResultSerializer.SERIALIZER, aboveImage);
        }
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || belowImage != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 3, DecodingResultSerializer.SERIALIZER, belowImage);
        }
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || a11y != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 4, StringSerializer.INSTANCE, a11y);
        }
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || tiara != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 5, TiaraSerializer.SERIALIZER, tiara);
        }
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // There are no generic type parameters, so the shared empty array is returned.
        return EmptyArray.SERIALIZERS;
    }
}
