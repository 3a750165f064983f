/*
 * Reads and writes a contents wrapper holding one required data element. Decoding loops over
 * element indices until the decoder reports the end, then builds the model from the value and a
 * presence mask. Encoding writes the data element unconditionally between beginStructure and
 * endStructure.
 */
package unnamed;

public final class HomeFeedSlotBigThumbContentsSerializer implements GeneratedSerializer {

    public static final HomeFeedSlotBigThumbContentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotBigThumbContentsSerializer homeFeedSlotBigThumbContentsSerializer = new HomeFeedSlotBigThumbContentsSerializer();
        INSTANCE = homeFeedSlotBigThumbContentsSerializer;
        // The single element means index 0 is the only valid index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotBigThumbApiModel.Contents", homeFeedSlotBigThumbContentsSerializer, 1);
        // False makes data required; a missing element leaves mask 0 for the constructor to
        // detect.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Serializer for index 0; the element is non-nullable.
        return new Serializer[]{ContentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        ContentData contentData = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in, so a repeated key may be merged with what
                    // was already read.
                    contentData = (ContentData) composite.decodeSerializableElement(serialDescriptor, 0, ContentsSerializer.INSTANCE, contentData);
                    // With only one element, assigning 1 sets the same bit that or-ing would.
                    mask = 1;
                } else {
                    // Any index other than 0 is reported as an unknown field.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Mask is 1 when data was read and 0 otherwise.
        return new Contents7(mask, contentData);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Contents7 contents7 = (Contents7) obj;
        contents7.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter composite = encoder.beginStructure(serialDescriptor);
        // Data is written with no default check, because the element is required.
        composite.encodeSerializableElement(serialDescriptor, 0, ContentsSerializer.INSTANCE, contents7.data);
        composite.endStructure(serialDescriptor);
    }
}
