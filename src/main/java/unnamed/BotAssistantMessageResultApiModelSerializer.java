/*
 * Converts a result model with one nullable nested data element to and from a structured encoding.
 * Its element layout comes from a descriptor built once in the static initializer. deserialize
 * reads element indices until the end marker and tracks which elements it saw in a bitmask. It
 * then builds a ScenarioResponse from that mask and the decoded value. serialize writes the
 * element only when it is non-null or when the encoder asks for default values to be written.
 */
package unnamed;

public final class BotAssistantMessageResultApiModelSerializer implements GeneratedModelSerializer {

    public static final BotAssistantMessageResultApiModelSerializer INSTANCE = new BotAssistantMessageResultApiModelSerializer();
    /**
     * Shared by all four methods and assigned once in the static block, so the element layout is
     * fixed before any encode or decode.
     */
    private static final ModelDescriptor descriptor;

    static {
        PluginModelDescriptor pluginDescriptor = new PluginModelDescriptor(
                "net.daum.android.daum.core.network.model.bot.BotAssistantMessageResultApiModel",
                INSTANCE,
                1
        );
        // Registers the single element at index 0, the one slot the element count of 1 allows;
        // deserialize and serialize both address it by that index.
        pluginDescriptor.addElement("data", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ModelSerializer[] childSerializers() {
        // Child serializers are listed in element order; the nullable wrapper lets index 0 carry
        // an explicit null.
        return new ModelSerializer[]{SerializerWrappers.nullable(BotAssistantMessageDataApiModelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        ModelDescriptor descriptor = BotAssistantMessageResultApiModelSerializer.descriptor;
        StructureReader c = decoder.beginStructure(descriptor);
        boolean z = true;
        BotAssistantMessageDataApiModel botAssistantMessageDataApiModel = null;
        int i = 0;
        // Each pass reads the next element index; -1 means the structure has no more elements.
        while (z) {
            int v = c.decodeElementIndex(descriptor);
            if (v == -1) {
                z = false;
            } else if (v == 0) {
                // The value decoded so far is passed in as the previous value, so a repeated
                // "data" key replaces it.
                botAssistantMessageDataApiModel = (BotAssistantMessageDataApiModel) c.decodeNullableElement(
                        descriptor,
                        0,
                        BotAssistantMessageDataApiModelSerializer.INSTANCE,
                        botAssistantMessageDataApiModel
                );
                // Bit 0 records that "data" was present; an input with the key gives i = 1, an
                // empty object gives i = 0, and that mask goes to the constructor.
                i |= 1;
            } else {
                // Any index other than 0 is reported as an unknown field; the null return is
                // reached only if that call returns.
                FieldErrors.unknownField(v);
                return null;
            }
        }
        // Reached only after the end marker, so the structure is closed exactly once on the normal
        // path.
        c.endStructure(descriptor);
        return new ScenarioResponse(i, botAssistantMessageDataApiModel);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        ScenarioResponse botResultApiModel = (ScenarioResponse) obj;
        botResultApiModel.getClass();
        BotAssistantMessageDataApiModel self = botResultApiModel.a;
        ModelDescriptor serialDesc = descriptor;
        StructureWriter output = encoder.beginStructure(serialDesc);
        // A null data value is left out unless the encoder is set to write defaults; a non-null
        // value is always written.
        if (output.shouldEncodeElementDefault(serialDesc) || self != null) {
            output.encodeNullableElement(serialDesc, 0, BotAssistantMessageDataApiModelSerializer.INSTANCE, self);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final ModelSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
