/*
 * kotlinx.serialization serializer for RecentKeywordResult, which has two elements: the keywords
 * list at index 0 and the usingRecentSearchQuery flag at index 1. The descriptor is built once in
 * the static initializer and shared by every call. deserialize reads elements in whatever order
 * the decoder reports them and records each one in a bitmask: bit 1 for the keywords and bit 2 for
 * the flag. It passes that mask to the model's constructor. serialize writes both elements in
 * index order through the same descriptor, using the lazily created list serializer from
 * RecentKeywordResult.childSerializers.
 */
package unnamed;

import java.util.List;

public final class RecentKeywordResultSerializer implements GeneratedSerializer {

    public static final RecentKeywordResultSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        RecentKeywordResultSerializer recentKeywordResultSerializer = new RecentKeywordResultSerializer();
        INSTANCE = recentKeywordResultSerializer;
        // The descriptor name is the model's fully qualified name, and 2 is its element count.
        // Both addElement calls pass false, marking neither element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.domain.search.RecentKeywordResult", recentKeywordResultSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("keywords", false);
        pluginGeneratedSerialDescriptor.addElement("usingRecentSearchQuery", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: the list serializer at 0 and the boolean
        // serializer at 1.
        return new KSerializer[]{(KSerializer) RecentKeywordResult.childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializerLazy[] serializerLazies = RecentKeywordResult.childSerializers;
        List list = null;
        boolean usingRecentSearchQuery = false;
        boolean reading = true;
        // Bit 1 means keywords was read and bit 2 means the flag was read. An empty input leaves
        // the mask at 0, the list null and the flag false.
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous list is passed as the old value, so a repeated keywords element
                // goes through the decoder's handling of an existing value rather than being
                // silently dropped.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializerLazies[0].getValue(), list);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 is reported as an unknown field. Null is
                    // returned only if that call returns normally.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                usingRecentSearchQuery = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new RecentKeywordResult(list, seen, usingRecentSearchQuery);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecentKeywordResult value = (RecentKeywordResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // Both elements are written every time, including an empty list or a false flag.
        elementWriter.writeSerializable(serialDescriptor, 0, (KSerializer) RecentKeywordResult.childSerializers[0].getValue(), value.keywords);
        elementWriter.writeBoolean(serialDescriptor, 1, value.usingRecentSearchQuery);
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RecentKeywordResult has no type parameters, so an empty serializer array is returned.
        return EmptyArray.SERIALIZERS;
    }
}
