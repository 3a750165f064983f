/*
 * Serializes BarChartItem with three nullable, optional elements in a fixed index order:
 * valueDescription as String, value as Float, and name as String. deserialize accepts elements in
 * whatever order the decoder reports them and records each one seen in a bit mask for the
 * BarChartItem constructor. serialize writes an element only when it is non-null or the encoder
 * asks for defaults. The single INSTANCE and the shared descriptor are built once in the static
 * initializer.
 */
package unnamed;

public final class ItemSerializer implements GeneratedSerializer {
    public static final ItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor;
        INSTANCE = new ItemSerializer();
        // Element indices 0 to 2 follow the addElement order below. childSerializers, deserialize
        // and serialize all rely on that same numbering.
        serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.bot.message.BotSingleBarChartAnalysisApiModel.Item", INSTANCE, 3);
        serialDescriptor.addElement("valueDescription", true);
        serialDescriptor.addElement("value", true);
        serialDescriptor.addElement("name", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer instance = StringSerializer.INSTANCE;
        return new Serializer[]{BuiltinSerializers.getNullable(instance), BuiltinSerializers.getNullable(FloatSerializer.INSTANCE), BuiltinSerializers.getNullable(instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serial0;
        boolean decodeSequentially = true;
        int mask = 0;
        int v0 = 0;
        String toId = null;
        Float child = null;
        String positiveId = null;

        serial0 = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serial0);
        while (decodeSequentially) {
            // The decoder returns the next element index, or -1 once the structure has no more
            // elements.
            v0 = dec.decodeElementIndex(serial0);
            if (v0 == -1) {
                decodeSequentially = false;
            } else if (v0 != 0) {
                if (v0 == 1) {
                    child = (Float) dec.decodeNullableSerializableElement(serial0, 1, FloatSerializer.INSTANCE, child);
                    // Bits 1, 2 and 4 mark elements 0, 1 and 2 as read. Reading only value and
                    // name gives mask 6.
                    mask |= 2;
                } else if (v0 != 2) {
                    // Any index other than -1, 0, 1 or 2 goes to Throwers.unknownField. null is
                    // returned only if that call returns normally.
                    Throwers.unknownField(v0);
                    return null;
                } else {
                    positiveId = (String) dec.decodeNullableSerializableElement(serial0, 2, StringSerializer.INSTANCE, positiveId);
                    mask |= 4;
                }
            } else {
                toId = (String) dec.decodeNullableSerializableElement(serial0, 0, StringSerializer.INSTANCE, toId);
                mask |= 1;
            }
        }

        dec.endStructure(serial0);
        return new BarChartItem(mask, toId, child, positiveId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BarChartItem src;
        CompositeEncoder enc0;
        src = (BarChartItem) obj;
        src.getClass();
        // The local names differ from the fields: positiveId holds name, child holds value, and
        // toId holds valueDescription.
        String positiveId = src.name;
        Float child = src.value;
        String toId = src.valueDescription;

        SerialDescriptor serial0 = descriptor;
        CompositeEncoder enc = encoder.beginStructure(serial0);

        // A null element is left out of the output unless the encoder asks for defaults, in which
        // case it is written as null.
        if (enc.shouldEncodeElementDefault(serial0) || toId != null) {
            enc0 = enc;
            enc0.encodeNullableSerializableElement(serial0, 0, StringSerializer.INSTANCE, toId);
        }

        if (enc.shouldEncodeElementDefault(serial0) || child != null) {
            enc0 = enc;
            enc0.encodeNullableSerializableElement(serial0, 1, FloatSerializer.INSTANCE, child);
        }

        if (enc.shouldEncodeElementDefault(serial0) || positiveId != null) {
            enc0 = enc;
            enc0.encodeNullableSerializableElement(serial0, 2, StringSerializer.INSTANCE, positiveId);
        }

        enc.endStructure(serial0);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY_SERIALIZER_ARRAY;
    }
}
