/*
 * Converts the contents of a breaking news home feed slot, a single required list named data, to
 * and from structured data through the kotlinx.serialization encoder and decoder API. The list's
 * serializer is not built here. It is taken lazily from Contents2.SERIALIZERS at index 0, and
 * childSerializers, deserialize and serialize each fetch it from there, so all three paths use the
 * same serializer.
 */
package unnamed;

import java.util.List;

public final class HomeFeedSlotBreakingNewsContentsSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotBreakingNewsContentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotBreakingNewsContentsSerializer serializer = new HomeFeedSlotBreakingNewsContentsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotBreakingNewsApiModel.Contents", serializer, 1);
        // false marks data as required; it is the only element and has index 0.
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer)Contents2.SERIALIZERS[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = HomeFeedSlotBreakingNewsContentsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializerLazy[] serializers = Contents2.SERIALIZERS;
        boolean reading = true;
        List data = null;
        // seen becomes 1 once data has been read and stays 0 if the input has no data element; it
        // goes to the Contents2 constructor together with the list.
        int seen = 0;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    data = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), data);
                    seen = 1;
                    break;
                }
                // Any index other than 0 goes to SerializationFailures.unknownField; null is
                // returned only if that call returns normally.
                default: {
                    SerializationFailures.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Contents2(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Contents2 contents = (Contents2)value;
        contents.getClass();
        SerialDescriptor serialDescriptor = HomeFeedSlotBreakingNewsContentsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer)Contents2.SERIALIZERS[0].getValue(), contents.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
