/*
 * Serializer for a stats object with a single optional, nullable integer element named
 * contentCount. A static descriptor declares that element. deserialize loops over element indexes,
 * storing the value and setting a presence bit, and passes both to the constructor. serialize
 * writes the element only when it is non-null or when the encoder asks for defaults to be written.
 */
package unnamed;

public final class CommunityTrendStatsSerializer implements GeneratedSerializer {
    public static final CommunityTrendStatsSerializer INSTANCE = new CommunityTrendStatsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.community.trend.CommunityTrendItemApiModel.Stats", INSTANCE, 1);
        // true marks the element as optional, so input that lacks it still decodes, leaving
        // contentCount null and bit 0 of the mask clear.
        pluginDescriptor.addElement("contentCount", true);
        descriptor = pluginDescriptor;
    }

    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CommunityTrendStatsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean haveMore = true;
        int index = 0;
        Integer contentCount = null;
        while (haveMore) {
            int element = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (element == -1) {
                haveMore = false;
            } else {
                if (element == 0) {
                    contentCount = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, contentCount);
                    // Bit 0 records that contentCount was present in the input, so the mask passed
                    // to the constructor tells an absent field apart from one explicitly given as
                    // null.
                    index |= 1;
                } else {
                    // Any index other than 0 goes to the error helper, and nothing is built.
                    SerializationErrors.throwUnknownIndex(element);
                    return null;
                }
            }
        }
        input.endStructure(descriptor);
        return new CommunityTrendStats(index, contentCount);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        CommunityTrendStats target = (CommunityTrendStats) value;
        // getClass() acts as a null check, so a null value fails here before any output is
        // started.
        target.getClass();
        Integer contentCount = target.contentCount;
        SerialDescriptor descriptor = CommunityTrendStatsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null count is left out unless the encoder requests defaults, so absent and null values
        // both produce no element.
        if (output.shouldEncodeElementDefault(descriptor) || contentCount != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, contentCount);
        }
        output.endStructure(descriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
