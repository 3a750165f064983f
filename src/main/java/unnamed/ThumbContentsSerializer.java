/*
 * A kotlinx.serialization serializer for a model with one required element, data, whose encoding
 * is delegated to ContentsSerializer. The static initializer builds the singleton INSTANCE and its
 * descriptor. deserialize reads element indices until the decoder reports the end, and serialize
 * writes the single element.
 */
package unnamed;

public final class ThumbContentsSerializer implements GeneratedSerializer {
    public static final ThumbContentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ThumbContentsSerializer serializer = new ThumbContentsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotThumbApiModel.Contents", serializer, 1);
        // Registers element 0 under the name data, with false marking it as not optional.
        pluginDescriptor.j("data", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{ContentsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(desc);
        ContentData contentData = null;
        boolean reading = true;
        int field = 0;
        while (reading) {
            // The decoder returns -1 once the structure has no more elements.
            int currentIndex = compositeDecoder.v(desc);
            if (currentIndex == -1) {
                reading = false;
            } else if (currentIndex == 0) {
                // The earlier contentData is passed back in, so a repeated data element is decoded
                // with the previous value as its old value.
                contentData = (ContentData) compositeDecoder.x(desc, 0, ContentsSerializer.INSTANCE, contentData);
                // field records that data was seen; an input without data ends with field 0 and
                // null contentData, both handed to ThumbContents.
                field = 1;
            } else {
                // Any index other than 0 goes to unknownField, and if that returns, deserialize
                // yields null without ending the structure.
                SerializationErrors.unknownField(currentIndex);
                return null;
            }
        }
        // The structure is closed only after the loop has consumed every element.
        compositeDecoder.b(desc);
        return new ThumbContents(field, contentData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThumbContents value = (ThumbContents) obj;
        value.getClass();
        SerialDescriptor desc = descriptor;
        ElementWriter elementWriter = encoder.c(desc);
        elementWriter.writeSerializable(desc, 0, ContentsSerializer.INSTANCE, value.data);
        elementWriter.endStructure(desc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so no serializers are needed for them.
        return EmptyArray.INSTANCE;
    }
}
