/*
 * Serializes a three-element card: nullable attributes, required contents and nullable
 * contentsStatus. deserialize takes element indexes from the decoder in whatever order they come,
 * keeps the last value for each in a local, marks each index it reads in a bitmask, and passes the
 * mask and values to CardUi. serialize always writes contents, and writes the two nullable fields
 * only when they are set or the encoder asks for defaults. Indexes 0, 1 and 2 must agree across
 * the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

public final class AgoraPopularContentCardSerializer implements GeneratedSerializer {
    public static final AgoraPopularContentCardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The singleton is passed to the descriptor as its owner, so both statics are set
        // together, once, at class load.
        AgoraPopularContentCardSerializer agoraPopularContentCardSerializer = new AgoraPopularContentCardSerializer();
        INSTANCE = agoraPopularContentCardSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAgoraPopularContentCardApiModel.Ui", agoraPopularContentCardSerializer, 3);
        // The second argument marks the element optional: attributes and contentsStatus may be
        // missing from input, but contents may not.
        pluginGeneratedSerialDescriptor.addElement("attributes", true);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("contentsStatus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Positions follow the element indexes, and the optional fields are wrapped as nullable.
        return new Serializer[]{BuiltinSerializers.getNullable(AgoraPopularContentAttributesSerializer.instance), AgoraPopularContentsSerializer.instance, BuiltinSerializers.getNullable(AgoraPopularContentsStatusSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        AgoraPopularContentAttributes attributes = null;
        AgoraPopularContents contents = null;
        AgoraPopularContentsStatus contentsStatus = null;
        // Bit 1 marks attributes as read, 2 marks contents and 4 marks contentsStatus; input
        // holding only contents ends with seen = 2.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no elements left.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                attributes = (AgoraPopularContentAttributes) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, AgoraPopularContentAttributesSerializer.instance, attributes);
                seen |= 1;
            } else if (index == 1) {
                contents = (AgoraPopularContents) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, AgoraPopularContentsSerializer.instance, contents);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 goes to throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                contentsStatus = (AgoraPopularContentsStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, AgoraPopularContentsStatusSerializer.instance, contentsStatus);
                seen |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CardUi(seen, attributes, contents, contentsStatus);
    }

    @Override // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CardUi cardUi = (CardUi) obj;
        AgoraPopularContentAttributes attributes = cardUi.attributes;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // A null attributes value is left out of the output unless defaults are requested.
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || attributes != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 0, AgoraPopularContentAttributesSerializer.instance, attributes);
        }
        AgoraPopularContentsSerializer contentsSerializer = AgoraPopularContentsSerializer.instance;
        AgoraPopularContents contents = cardUi.contents;
        AgoraPopularContentsStatus contentsStatus = cardUi.contentsStatus;
        // contents is required, so it is written with no condition.
        elementWriter.encodeElement(serialDescriptor, 1, contentsSerializer, contents);
        if (elementWriter.shouldEncodeDefaults(serialDescriptor) || contentsStatus != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 2, AgoraPopularContentsStatusSerializer.instance, contentsStatus);
        }
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
