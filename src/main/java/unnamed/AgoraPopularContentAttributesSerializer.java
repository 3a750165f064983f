/*
 * Reads and writes a one-element attributes object whose only element, serviceTitle, is a nullable
 * string. The static block builds the single shared INSTANCE and a descriptor that declares
 * serviceTitle as an optional element. deserialize asks the decoder for element indices until it
 * reports the end, then builds the object from the collected value and a bitmask of seen elements.
 * serialize writes the element only when it is non-null or when the encoder asks for defaults.
 */
package unnamed;

import java.util.Objects;

/**
 * Home 탭 아고라 인기글 카드 API 속성의 직렬화기.
 */
public final class AgoraPopularContentAttributesSerializer implements GeneratedSerializer {
    public static final AgoraPopularContentAttributesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Position in this array matches element index 0, so serviceTitle is decoded with the
        // nullable string serializer.
        return new Serializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AgoraPopularContentAttributesSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 0 is set once serviceTitle has been read, and the mask goes to the constructor with
        // the value. If the input lacks the field, the mask stays 0 and the title stays null.
        int seenBits = 0;
        String serviceTitle = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // The earlier value is passed in, so a repeated key is decoded against what
                    // was read before.
                    serviceTitle = (String) input.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, serviceTitle);
                    seenBits = 1;
                    continue;
                }
                // Any index other than 0 goes to throwUnknownIndex, and decoding stops with a null
                // result.
                UnknownFieldException.throwUnknownIndex(index);
                return null;
            }
            reading = false;
        }
        input.endStructure(descriptor);
        return new AgoraPopularContentAttributes(seenBits, serviceTitle);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AgoraPopularContentAttributes attributes = (AgoraPopularContentAttributes) value;
        Objects.requireNonNull(attributes);
        String serviceTitle = attributes.serviceTitle;
        SerialDescriptor descriptor = AgoraPopularContentAttributesSerializer.descriptor;
        ElementWriter output = encoder.beginStructure(descriptor);
        // A null title is left out of the output entirely unless the encoder asks for defaults to
        // be written.
        if (output.shouldWriteDefault(descriptor) || serviceTitle != null) {
            output.writeNullableSerializable(descriptor, 0, StringSerializer.INSTANCE, serviceTitle);
        }
        output.endStructure(descriptor);
    }

    static {
        AgoraPopularContentAttributesSerializer instance = new AgoraPopularContentAttributesSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAgoraPopularContentCardApiModel.Attributes",
                instance, 1);
        // The true flag marks serviceTitle as optional, which matches the null default used when
        // it is absent.
        pluginDescriptor.addElement("serviceTitle", true);
        descriptor = pluginDescriptor;
    }
}
