/*
 * Encodes and decodes StockContents as a structure with one required element, data. That element
 * is a list whose serializer comes lazily from StockContents.CHILD_SERIALIZERS. Decoding reads
 * elements until the decoder reports the end and records in a bit mask whether data was seen. It
 * then passes that mask and the list to the StockContents constructor.
 */
package unnamed;

import java.util.List;

public final class StockContentsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final StockContentsSerializer INSTANCE = new StockContentsSerializer();

    static {
        // INSTANCE is already set when this block runs, because its initializer comes before the
        // block in textual order. So the descriptor receives a non-null serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetStockApiModel.Contents", INSTANCE, 1);
        // The false flag marks data as not optional.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) StockContents.CHILD_SERIALIZERS[0].getValue()};
    }

    @Override
    public final java.lang.Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = StockContents.CHILD_SERIALIZERS;

        boolean continueDecoding = true;
        int seenMask = 0;
        List list = null;
        while (continueDecoding) {
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (elementIndex == -1) {
                continueDecoding = false;
            } else if (elementIndex == 0) {
                // The earlier list is passed in, so a repeated data element is decoded with the
                // previous value available. Bit 0 of the mask records that data was present.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (Serializer) kSerializerLazyArr[0].getValue(), list);
                seenMask = 1;
            } else {
                // Any index other than 0 and -1 is an unknown field and is passed to
                // throwUnknownField.
                SerializationErrors.throwUnknownField(elementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If data never appeared, the mask stays 0 and the list stays null; the constructor
        // receives both.
        return new StockContents(seenMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, java.lang.Object obj) {
        StockContents contents = (StockContents) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (Serializer) StockContents.CHILD_SERIALIZERS[0].getValue(), contents.data);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
