package unnamed;

/**
 * kotlinx.serialization serializer for a structure with one optional, nullable field, playToken,
 * which is handled by VideoPlayTokenSerializer.
 */
public final class VideoTokenContentsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final VideoTokenContentsSerializer INSTANCE = new VideoTokenContentsSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.video.VideoTokenApiModel.Contents", INSTANCE, 1);
        // The true argument marks playToken as optional, so input that leaves it out still
        // decodes.
        pluginGeneratedSerialDescriptor.addElement("playToken", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.getNullable(VideoPlayTokenSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenFields = 0;
        VideoPlayToken videoPlayToken = null;
        while (decoding) {
            // Elements are read until the decoder returns -1. Index 0 is the only known element,
            // and any other index ends in the unknown-field error.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                videoPlayToken = (VideoPlayToken) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, VideoPlayTokenSerializer.INSTANCE, videoPlayToken);
                // seenFields becomes 1 once playToken appears, and the constructor receives it as
                // the presence mask. With no elements at all it stays 0 and the token stays null.
                seenFields = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new VideoTokenContents(seenFields, videoPlayToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VideoTokenContents videoTokenContents = (VideoTokenContents) obj;
        videoTokenContents.getClass();
        VideoPlayToken videoPlayToken = videoTokenContents.playToken;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // A null token is written only when the encoder asks for default values to be written;
        // otherwise it is left out of the output.
        if (elementWriter.shouldWriteDefault(serialDescriptor) || videoPlayToken != null) {
            elementWriter.writeNullableSerializable(serialDescriptor, 0, VideoPlayTokenSerializer.INSTANCE, videoPlayToken);
        }
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return EmptyArray.EMPTY;
    }
}
