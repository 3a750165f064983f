/*
 * Converts BotScenarioPayloadApiModel to and from a structured encoder or decoder with two
 * nullable elements: message at index 0 and scenario at index 1. The static descriptor built at
 * class load fixes those indexes, and serialize, deserialize and childSerializers all rely on that
 * same order. Writing skips a null element unless the writer asks for defaults. Reading records
 * which elements appeared in a bit mask that is handed to the model's constructor together with
 * the values.
 */
package unnamed;

public final class BotScenarioPayloadSerializer implements GeneratedModelSerializer {
    public static final BotScenarioPayloadSerializer INSTANCE = new BotScenarioPayloadSerializer();
    private static final ModelDescriptor descriptor;

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object object) {
        BotScenarioPayloadApiModel model = (BotScenarioPayloadApiModel) object;
        model.getClass();
        BotScenarioApiModel scenario = model.scenario;
        String message = model.message;
        ModelDescriptor descriptor = BotScenarioPayloadSerializer.descriptor;
        ElementWriterImpl elementWriterImpl = encoder.beginStructure(descriptor);
        // A null message is left out of the output unless shouldWriteDefault returns true for this
        // descriptor; the same rule applies to scenario below.
        if (elementWriterImpl.shouldWriteDefault(descriptor) || message != null) {
            elementWriterImpl.writeNullableSerializable(descriptor, 0, StringModelSerializer.INSTANCE, message);
        }
        if (elementWriterImpl.shouldWriteDefault(descriptor) || scenario != null) {
            elementWriterImpl.writeNullableSerializable(descriptor, 1, BotScenarioApiModelSerializer.INSTANCE, scenario);
        }
        elementWriterImpl.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        ModelDescriptor descriptor = BotScenarioPayloadSerializer.descriptor;
        ElementReaderImpl elementReaderImpl = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        String message = null;
        BotScenarioApiModel scenario = null;
        // Reads element indexes in whatever order the decoder returns them until it gives -1, and
        // passes the value read so far back to the decoder in case an element repeats.
        while (reading) {
            int index = elementReaderImpl.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                message = (String) elementReaderImpl.decodeNullableSerializableElement(descriptor, 0, StringModelSerializer.INSTANCE, message);
                seen |= 1;
            } else if (index == 1) {
                scenario = (BotScenarioApiModel) elementReaderImpl.decodeNullableSerializableElement(descriptor, 1, BotScenarioApiModelSerializer.INSTANCE, scenario);
                seen |= 2;
            } else {
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        elementReaderImpl.endStructure(descriptor);
        // For example, input holding only scenario ends with seen = 2 and message still null.
        return new BotScenarioPayloadApiModel(seen, message, scenario);
    }

    @Override
    public final ModelSerializer[] childSerializers() {
        // Order must match the descriptor indexes, message first and then scenario, each wrapped
        // as nullable.
        return new ModelSerializer[]{
                NullableSerializers.nullable(StringModelSerializer.INSTANCE),
                NullableSerializers.nullable(BotScenarioApiModelSerializer.INSTANCE)
        };
    }

    @Override
    public final ModelSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    static {
        // Adding the elements in this order is what gives message index 0 and scenario index 1.
        PluginModelDescriptor plugin = new PluginModelDescriptor("net.daum.android.daum.core.network.model.bot.common.BotScenarioPayloadApiModel", INSTANCE, 2);
        plugin.addElement("message", true);
        plugin.addElement("scenario", true);
        descriptor = plugin;
    }
}
