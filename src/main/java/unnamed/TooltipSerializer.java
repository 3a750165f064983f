/*
 * Reads and writes a tooltip value with three optional string fields (message, moreText and
 * moreUrl) against a descriptor built once in the static initializer. Deserialization loops over
 * the element indices the decoder reports and records which fields appeared in a bit mask, which
 * it hands to the tooltip constructor. Serialization writes each field only when it is non-null or
 * when the encoder asks for defaults. The shared instance is registered in its own descriptor, so
 * the instance must exist before the descriptor is built.
 */
package unnamed;

public final class TooltipSerializer implements GeneratedSerializer {
    public static final TooltipSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TooltipSerializer tooltipSerializer = new TooltipSerializer();
        INSTANCE = tooltipSerializer;
        // The count 3 must match the elements added below and the indices 0 to 2 used in both
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotRecommendKeywordsApiModel.Tooltip", tooltipSerializer, 3);
        // The true flag marks each element optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("moreText", true);
        pluginGeneratedSerialDescriptor.addElement("moreUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches descriptor indices 0, 1 and 2, and each serializer accepts null.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String message = null;
        String moreText = null;
        String moreUrl = null;
        // Bits 1, 2 and 4 record message, moreText and moreUrl; for example, input with only
        // moreUrl gives 4, and an empty object gives 0.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in as the previous one, so a repeated key is decoded
                // with the earlier value available.
                message = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                seenMask |= 1;
            } else if (index == 1) {
                moreText = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, moreText);
                seenMask |= 2;
            } else if (index != 2) {
                // Any index outside 0 to 2 lands here; the return only ends the method if
                // throwUnknownField returns.
                UnknownFieldException.throwUnknownField(index);
                return null;
            } else {
                moreUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, moreUrl);
                seenMask |= 4;
            }
        }
        // The structure is closed only after the loop has consumed every element.
        beginStructure.endStructure(serialDescriptor);
        // The seen-fields mask is passed as the second argument, between message and moreText.
        return new KeywordsTooltip(message, seenMask, moreText, moreUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeywordsTooltip keywordsTooltip = (KeywordsTooltip) value;
        // getClass() throws NullPointerException on a null value before any output is written.
        keywordsTooltip.getClass();
        String moreUrl = keywordsTooltip.moreUrl;
        String moreText = keywordsTooltip.moreText;
        String message = keywordsTooltip.message;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless the encoder asks for defaults, so a reader sees it as
        // absent and keeps the null it starts with.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || message != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 0, StringSerializer.INSTANCE, message);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || moreText != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 1, StringSerializer.INSTANCE, moreText);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || moreUrl != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 2, StringSerializer.INSTANCE, moreUrl);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
