/*
 * Reads and writes a four-field tooltip object, a nullable Boolean flag plus three nullable
 * strings, through a structured encoder and decoder. One static descriptor, built once, drives
 * both directions. The element indices 0 to 3 in deserialize, serialize and childSerializers must
 * stay in the same order as the addElement calls. Decoding records which elements arrived in a
 * bitmask, which the tooltip constructor receives along with the values.
 */
package unnamed;

public final class HomeFeedSlotAgoraTooltipSerializer implements GeneratedSerializer {

    public static final HomeFeedSlotAgoraTooltipSerializer INSTANCE = new HomeFeedSlotAgoraTooltipSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAgoraPopularContentsVerticalApiModel.Tooltip", INSTANCE, 4);
        // The true argument flags each element as optional, so input may leave any of the four
        // out.
        pluginDescriptor.addElement("useTooltip", true);
        pluginDescriptor.addElement("message", true);
        pluginDescriptor.addElement("moreText", true);
        pluginDescriptor.addElement("moreUrl", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // One nullable serializer per element, in the descriptor's index order.
        return new Serializer[]{BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeFeedSlotAgoraTooltipSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        // index only serves as the loop flag: it stays 1 until the decoder returns -1 for the end
        // of the structure. i gathers bits 1, 2, 4 and 8 for elements 0 to 3.
        int index = 1;
        int i = 0;
        while (index != 0) {
            final int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    // If the element appears again, the newly decoded value replaces obj and the
                    // bit simply stays set.
                    obj = beginStructure.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, obj);
                    i |= 1;
                } else if (elementIndex != 1) {
                    if (elementIndex != 2) {
                        if (elementIndex != 3) {
                            // An index the descriptor does not define is reported through
                            // throwUnknownField instead of being skipped.
                            UnknownFieldErrors.throwUnknownField(elementIndex);
                            return null;
                        } else {
                            obj4 = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, obj4);
                            i |= 8;
                        }
                    } else {
                        obj3 = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, obj3);
                        i |= 4;
                    }
                } else {
                    obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj2);
                    i |= 2;
                }
            } else {
                index = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        // For input holding only message and moreUrl, the mask is 2 | 8 = 10, and the flag and
        // moreText reach the constructor as null.
        return new HomeFeedSlotAgoraTooltip(i, (Boolean) obj, (String) obj2, (String) obj3, (String) obj4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        final HomeFeedSlotAgoraTooltip homeFeedSlotAgoraTooltip = (HomeFeedSlotAgoraTooltip) object;
        final String moreUrl = homeFeedSlotAgoraTooltip.moreUrl;
        final String moreText = homeFeedSlotAgoraTooltip.moreText;
        final String message = homeFeedSlotAgoraTooltip.message;
        final Boolean useTooltip = homeFeedSlotAgoraTooltip.useTooltip;
        final SerialDescriptor descriptor = HomeFeedSlotAgoraTooltipSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An element is written when the encoder asks for defaults or the value is non-null. So
        // when shouldEncodeElementDefault is false, a tooltip with every field null writes no
        // elements at all.
        if (!beginStructure.shouldEncodeElementDefault(descriptor) && useTooltip == null) {
        } else {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, useTooltip);
        }
        if (!beginStructure.shouldEncodeElementDefault(descriptor) && message == null) {
        } else {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
        }
        if (!beginStructure.shouldEncodeElementDefault(descriptor) && moreText == null) {
        } else {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, moreText);
        }
        if (!beginStructure.shouldEncodeElementDefault(descriptor) && moreUrl == null) {
        } else {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, moreUrl);
        }
        // Closes the structure opened by beginStructure and has to follow the last element write.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }
}
