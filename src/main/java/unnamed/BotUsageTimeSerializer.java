/*
 * kotlinx.serialization serializer for a five-field time record made of title, startTime, endTime,
 * description and a11y, each optional and nullable. The static descriptor fixes element indices 0
 * to 4, and childSerializers, deserialize and serialize all use that same order. deserialize notes
 * which elements appeared in a bit mask that it passes to the TimeData constructor. serialize
 * skips null fields unless the encoder asks for defaults.
 */
package unnamed;

public final class BotUsageTimeSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already non-null when the descriptor
     * is given it as the owning serializer.
     */
    public static final BotUsageTimeSerializer INSTANCE = new BotUsageTimeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 must match the five addElement calls below, and the true flag marks
        // each element optional, so it may be absent from input.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.bot.message.BotUsageAnalysisApiModel.Time", INSTANCE, 5);
        desc.addElement("title", true);
        desc.addElement("startTime", true);
        desc.addElement("endTime", true);
        desc.addElement("description", true);
        desc.addElement("a11y", true);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index order is string, int, int, string, string, matching the descriptor, and each entry
        // is wrapped as nullable.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializers.nullable(stringSerializer);
        KSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableInt = BuiltinSerializers.nullable(intSerializer);
        KSerializer nullableInt2 = BuiltinSerializers.nullable(intSerializer);
        KSerializer nullableString3 = BuiltinSerializers.nullable(stringSerializer);
        KSerializer nullableString4 = BuiltinSerializers.nullable(stringSerializer);
        return new KSerializer[]{nullableString, nullableInt, nullableInt2, nullableString3, nullableString4};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String title = null;
        Integer startTime = null;
        Integer endTime = null;
        String description = null;
        String a11y = null;
        // Bit i is set when element i is decoded. For example, input with only title and endTime
        // gives 1 | 4 = 5.
        int bitMask = 0;
        boolean done = false;

        while (!done) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, which stops the loop.
                case -1:
                    done = true;
                    break;
                case 0:
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // decodes against the last one seen.
                    title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    bitMask |= 1;
                    break;
                case 1:
                    startTime = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, startTime);
                    bitMask |= 2;
                    break;
                case 2:
                    endTime = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, endTime);
                    bitMask |= 4;
                    break;
                case 3:
                    description = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                    bitMask |= 8;
                    break;
                case 4:
                    a11y = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, a11y);
                    bitMask |= 16;
                    break;
                // Any index outside 0 to 4 goes to SerializerErrors.unknownIndex, and deserialize
                // then returns null without calling endStructure.
                default:
                    SerializerErrors.unknownIndex(index);
                    return null;
            }
        }

        // This is reached only after the -1 signal, so the whole structure has been read.
        input.endStructure(desc);
        return new TimeData(bitMask, title, startTime, endTime, description, a11y);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so the shared empty array is returned.
        return EmptyArray.INSTANCE;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value other than TimeData fails this cast with ClassCastException before the
        // structure is opened.
        TimeData data = (TimeData) value;
        String a11y = data.a11y;
        String description = data.description;
        Integer endTime = data.endTime;
        Integer startTime = data.startTime;
        String title = data.title;
        SerialDescriptor desc = descriptor;
        ElementWriter output = encoder.beginStructure(desc);
        // Null fields are written only when defaults are encoded
        if (output.shouldEncodeDefaults(desc) || title != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
        }
        if (output.shouldEncodeDefaults(desc) || startTime != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, startTime);
        }
        if (output.shouldEncodeDefaults(desc) || endTime != null) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, endTime);
        }
        if (output.shouldEncodeDefaults(desc) || description != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
        }
        if (output.shouldEncodeDefaults(desc) || a11y != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, a11y);
        }
        output.endStructure(desc);
    }
}
