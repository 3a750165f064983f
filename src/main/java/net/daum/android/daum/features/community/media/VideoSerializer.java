/*
 * Converts MediaViewerItem.Video to and from serialized form with two elements: origin and a
 * nullable thumbnailUrl. The origin serializer is read lazily from slot 0 of
 * MediaViewerItem.Video.CHILD_SERIALIZERS. Decoding records which elements arrived in a bitmask
 * that goes to the Video constructor. Encoding always writes both elements, with a null thumbnail
 * written as an explicit null.
 */
package net.daum.android.daum.features.community.media;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EmptySerializers;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.KSerializer2;
import unnamed.NullableSerializers;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StringSerializer2;

public final class VideoSerializer implements GeneratedSerializer {
    public static final VideoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final VideoSerializer instance = new VideoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.features.community.media.MediaViewerItem.Video", instance, 2);
        // Both elements are flagged not optional. thumbnailUrl may hold null, but it has no
        // default.
        pluginGeneratedSerialDescriptor.addElement("origin", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnailUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Wrapping the string serializer as nullable lets element 1 carry null.
        return new KSerializer[]{(KSerializer) MediaViewerItem.Video.CHILD_SERIALIZERS[0].getValue(), NullableSerializers.nullable(StringSerializer2.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = VideoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer2[] lazySerializers = MediaViewerItem.Video.CHILD_SERIALIZERS;
        boolean decoding = true;
        // Bit 1 marks origin and bit 2 marks thumbnailUrl. A mask of 1 means the thumbnail element
        // was absent.
        int mask = 0;
        VideoOrigin origin = null;
        String thumbnailUrl = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 means the decoder has no more elements.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    origin = (VideoOrigin) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), origin);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // Can return null when the input holds an explicit null.
                    thumbnailUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer2.INSTANCE, thumbnailUrl);
                    mask |= 2;
                    break;
                }
                // Only indices 0 and 1 exist. Anything else goes to throwUnknownIndex.
                default: {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MediaViewerItem.Video(mask, origin, thumbnailUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return VideoSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MediaViewerItem.Video video = (MediaViewerItem.Video) value;
        SerialDescriptor serialDescriptor = VideoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) MediaViewerItem.Video.CHILD_SERIALIZERS[0].getValue(), video.origin);
        // Written even when thumbnailUrl is null, because the element has no default to fall back
        // on.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer2.INSTANCE, video.thumbnailUrl);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
