/*
 * Serializer for a structure with one required element, "data", that holds a content value.
 * deserialize reads elements until the decoder signals the end, then builds a LottoContents from a
 * presence mask and the value. serialize always writes that one element. The descriptor is created
 * once in the static block and shared by both directions.
 */
package unnamed;

public final class LottoContentsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final LottoContentsSerializer INSTANCE = new LottoContentsSerializer();

    static {
        // Static initializers run in textual order, so this runs after INSTANCE is assigned and
        // the descriptor gets a non-null serializer; the last argument is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetLottoApiModel.Contents", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ContentSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ContentData contentData = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end marker; any index other than 0 is an unknown field and
            // throws.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                SerializationErrors.throwUnknownField(index);
                return null;
            } else {
                contentData = (ContentData) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ContentSerializer.INSTANCE, contentData);
                // Bit 0 records that data was present; input without it leaves the mask at 0 and
                // data null.
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new LottoContents(seenMask, contentData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LottoContents value = (LottoContents) obj;
        // A null value fails here with NullPointerException before any structure is started.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        elementWriter.encodeSerializableElement(serialDescriptor, 0, ContentSerializer.INSTANCE, value.data);
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
