/*
 * Converts a seven-field flower search result to and from a serial format, using one descriptor
 * built at class load. deserialize leaves absent fields null and records the present ones in a
 * bitmask. serialize writes a field only when it is non-null or when the encoder's check on the
 * descriptor returns true. Indices 0, 1, 5 and 6 carry strings, 2 and 4 carry integers and 3
 * carries a float. The descriptor names, the child serializer array, the switch cases and the
 * write calls all follow this one index order.
 */
package unnamed;

public final class FlowerSearchApiModelSerializer implements GeneratedSerializer {
    public static final FlowerSearchApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FlowerSearchApiModelSerializer flowerSearchApiModelSerializer = new FlowerSearchApiModelSerializer();
        INSTANCE = flowerSearchApiModelSerializer;
        // The count 7 must equal the number of names added below, and each name's position is its
        // field index.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.flowersearch.FlowerSearchApiModel", flowerSearchApiModelSerializer, 7);
        pluginDescriptor.j("name_sc", true);
        pluginDescriptor.j("name_kr", true);
        pluginDescriptor.j("cid", true);
        pluginDescriptor.j("prob", true);
        pluginDescriptor.j("rank", true);
        pluginDescriptor.j("link_daum", true);
        pluginDescriptor.j("flower_lang", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        IntSerializer intSerializer = IntSerializer.a;
        // The entries are positional: the integer serializer is reused for cid at 2 and rank at 4,
        // and the float serializer sits at 3.
        return new Serializer[]{BuiltinSerializers.d(stringSerializer), BuiltinSerializers.d(stringSerializer), BuiltinSerializers.d(intSerializer), BuiltinSerializers.d(FloatSerializer.a), BuiltinSerializers.d(intSerializer), BuiltinSerializers.d(stringSerializer), BuiltinSerializers.d(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        String nameSc = null;
        boolean reading = true;
        int seenFields = 0;
        String nameKr = null;
        Integer cid = null;
        Float prob = null;
        Integer rank = null;
        String linkDaum = null;
        String flowerLang = null;
        while (reading) {
            // -1 ends reading and 0 to 6 pick a field. Anything else is reported as unknown, and
            // null is returned without the closing call.
            int v = compositeDecoder.v(serialDescriptor);
            switch (v) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    nameSc = (String) compositeDecoder.m(serialDescriptor, 0, StringSerializer.a, nameSc);
                    // The bits double with the index, from 1 up to 64. A payload with only cid and
                    // rank yields 4 | 16 = 20, and all seven fields give 127.
                    seenFields |= 1;
                    break;
                case 1:
                    nameKr = (String) compositeDecoder.m(serialDescriptor, 1, StringSerializer.a, nameKr);
                    seenFields |= 2;
                    break;
                case 2:
                    cid = (Integer) compositeDecoder.m(serialDescriptor, 2, IntSerializer.a, cid);
                    i = seenFields | 4;
                    seenFields = i;
                    break;
                case 3:
                    prob = (Float) compositeDecoder.m(serialDescriptor, 3, FloatSerializer.a, prob);
                    seenFields |= 8;
                    break;
                case 4:
                    rank = (Integer) compositeDecoder.m(serialDescriptor, 4, IntSerializer.a, rank);
                    i = seenFields | 16;
                    seenFields = i;
                    break;
                case 5:
                    linkDaum = (String) compositeDecoder.m(serialDescriptor, 5, StringSerializer.a, linkDaum);
                    i = seenFields | 32;
                    seenFields = i;
                    break;
                case 6:
                    flowerLang = (String) compositeDecoder.m(serialDescriptor, 6, StringSerializer.a, flowerLang);
                    i = seenFields | 64;
                    seenFields = i;
                    break;
                default:
                    SerializationErrors.unknownField(v);
                    return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Here the mask is the first constructor argument, followed by the seven fields in index
        // order.
        return new FlowerSearchApiModel(seenFields, nameSc, nameKr, cid, prob, rank, linkDaum, flowerLang);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast is unchecked, so an object of another type fails here with ClassCastException.
        FlowerSearchApiModel flowerSearchApiModel = (FlowerSearchApiModel) obj;
        String flowerLang = flowerSearchApiModel.flowerLang;
        String linkDaum = flowerSearchApiModel.linkDaum;
        Integer rank = flowerSearchApiModel.rank;
        Float prob = flowerSearchApiModel.prob;
        Integer cid = flowerSearchApiModel.cid;
        String nameKr = flowerSearchApiModel.nameKr;
        String nameSc = flowerSearchApiModel.nameSc;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // Only null is tested, so a float of 0.0 or an empty string is still written.
        if (compositeEncoder.d(serialDescriptor) || nameSc != null) {
            compositeEncoder.p(serialDescriptor, 0, StringSerializer.a, nameSc);
        }
        if (compositeEncoder.d(serialDescriptor) || nameKr != null) {
            compositeEncoder.p(serialDescriptor, 1, StringSerializer.a, nameKr);
        }
        if (compositeEncoder.d(serialDescriptor) || cid != null) {
            compositeEncoder.p(serialDescriptor, 2, IntSerializer.a, cid);
        }
        if (compositeEncoder.d(serialDescriptor) || prob != null) {
            compositeEncoder.p(serialDescriptor, 3, FloatSerializer.a, prob);
        }
        if (compositeEncoder.d(serialDescriptor) || rank != null) {
            compositeEncoder.p(serialDescriptor, 4, IntSerializer.a, rank);
        }
        if (compositeEncoder.d(serialDescriptor) || linkDaum != null) {
            compositeEncoder.p(serialDescriptor, 5, StringSerializer.a, linkDaum);
        }
        if (compositeEncoder.d(serialDescriptor) || flowerLang != null) {
            compositeEncoder.p(serialDescriptor, 6, StringSerializer.a, flowerLang);
        }
        // The closing call runs even when every field was skipped.
        compositeEncoder.b(serialDescriptor);
    }
}
