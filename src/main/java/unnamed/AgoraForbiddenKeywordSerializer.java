/*
 * Converts a keyword check result, made of a query string and an isForbidden flag, to and from
 * structured data through the kotlinx.serialization encoder and decoder API. One shared descriptor
 * is built once in the static block. It names both elements, marks them required and fixes their
 * indices, and childSerializers, deserialize and serialize all follow those indices. Decoding
 * accepts the elements in any order and records which ones arrived in a bitmask that goes to the
 * model's constructor.
 */
package unnamed;

public final class AgoraForbiddenKeywordSerializer implements GeneratedSerializer {
    public static final AgoraForbiddenKeywordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AgoraForbiddenKeywordSerializer serializer = new AgoraForbiddenKeywordSerializer();
        INSTANCE = serializer;
        // The false flags mark query and isForbidden as not optional, and the order of these calls
        // gives them indices 0 and 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.search.AgoraForbiddenKeywordApiModel", serializer, 2);
        generatedDescriptor.addElement("query", false);
        generatedDescriptor.addElement("isForbidden", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indices: a string serializer for query at 0 and a
        // boolean serializer for isForbidden at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AgoraForbiddenKeywordSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // seen gathers one bit per element, bit 0 for query and bit 1 for isForbidden; input with
        // both gives 3, input with only query gives 1.
        int seen = 0;
        String query = null;
        boolean isForbidden = false;
        boolean reading = true;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    query = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    isForbidden = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                // An index other than 0 or 1 goes to SerializationFailures.unknownField; null is
                // returned only if that call returns normally.
                default: {
                    SerializationFailures.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AgoraForbiddenKeyword(seen, query, isForbidden);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AgoraForbiddenKeyword keyword = (AgoraForbiddenKeyword)value;
        // getClass throws NullPointerException for a null value before any structure is begun.
        keyword.getClass();
        SerialDescriptor serialDescriptor = AgoraForbiddenKeywordSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, keyword.query);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, keyword.isForbidden);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
